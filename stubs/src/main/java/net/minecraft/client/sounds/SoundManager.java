// Stand-in for Minecraft's SoundManager: keeps the sounds playing, ticks the tickable ones and drops stopped ones.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();

    /**
     * Only adds the sound to the list here; Minecraft's manager hands it to its sound engine.
     */
    public void m_120367_(SoundInstance sound) { playing.add(sound); }

    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }

    public void tick() {
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof TickableSoundInstance tickable) {
                if (!tickable.isStopped()) tickable.m_7788_();
                if (tickable.isStopped()) playing.remove(sound);
            }
        }
    }
}
