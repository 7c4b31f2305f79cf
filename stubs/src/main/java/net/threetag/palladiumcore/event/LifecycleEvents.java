// Stand-in for PalladiumCore's LifecycleEvents: client setup.
package net.threetag.palladiumcore.event;

public interface LifecycleEvents {
    Event<Runnable> CLIENT_SETUP = new Event<>(listeners -> () -> listeners.forEach(Runnable::run));
}
