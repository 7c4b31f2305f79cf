// Stand-in for Minecraft's TickableSoundInstance: a sound the engine ticks while it plays.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean isStopped();

    void m_7788_();
}
