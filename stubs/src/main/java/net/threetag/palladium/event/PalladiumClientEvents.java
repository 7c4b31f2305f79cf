// Stand-in for Palladium's PalladiumClientEvents: animation registration.
package net.threetag.palladium.event;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladiumcore.event.Event;

public interface PalladiumClientEvents {
    Event<RegisterAnimations> REGISTER_ANIMATIONS = new Event<>(listeners -> registry -> listeners.forEach(l -> l.register(registry)));

    interface RegisterAnimations {
        void register(BiConsumer<ResourceLocation, PalladiumAnimation> registry);
    }
}
