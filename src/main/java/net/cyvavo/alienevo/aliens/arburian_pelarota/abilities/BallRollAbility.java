/*
 * Drives a looping roll sound for one player from an ability's per-tick callbacks. While the
 * ability is enabled, tick starts the sound or keeps the existing one. When the ability is
 * disabled, tick asks the sound to stop, and lastTick does the same. One static RollSound is
 * shared by every instance and entity. A new one is made only when the cached sound is missing,
 * finished, already asked to stop, or fails the sound manager's m_120403_ check.
 */
package net.cyvavo.alienevo.aliens.arburian_pelarota.abilities;

import net.cyvavo.alienevo.sound.AlienEvoSoundEvents;
import net.cyvavo.alienevo.sound.RollSound;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;

/**
 * Plays a rolling sound for the local player, only on the client side.
 * The last sound created is cached and reused if possible.
 */
public class BallRollAbility extends Ability {
    private static RollSound CACHED_SOUND;

    @Override
    public void tick(LivingEntity entity, AbilityInstance instance, IPowerHolder holder, boolean enabled) {
        if (!(entity instanceof Player player)) {
            return;
        }

        // Returns unless the level's f_46443_ flag is set; startSound and stopSound are
        // client-only, so this guard keeps them from being reached otherwise.
        if (!entity.m_9236_().f_46443_) {
            return;
        }

        if (!enabled) {
            stopSound();

            return;
        }

        startSound(player);
    }

    @Override
    public void lastTick(LivingEntity entity, AbilityInstance instance, IPowerHolder holder, boolean enabled) {
        if (!(entity instanceof Player)) {
            return;
        }

        if (!entity.m_9236_().f_46443_) {
            return;
        }

        stopSound();
    }

    @OnlyIn(Dist.CLIENT)
    public static void startSound(Player player) {
        var mc = Minecraft.m_91087_();
        // Any player other than the client's own f_91074_ is ignored, so other players never start
        // or replace the shared sound.
        if (player != mc.f_91074_) {
            return;
        }

        var sm = mc.m_91106_();

        // A sound that was asked to stop counts as unusable, so enabling again after a stop
        // request always builds a fresh RollSound instead of reviving the old one.
        boolean needsNew =
                CACHED_SOUND == null ||
                        CACHED_SOUND.finished ||
                        CACHED_SOUND.stopRequested ||
                        !sm.m_120403_(CACHED_SOUND);

        if (needsNew) {
            // The old cached sound is dropped without a stop call here; needsNew only holds when
            // it is null, finished, already stopping or fails the manager check.
            CACHED_SOUND = new RollSound(
                    player,
                    AlienEvoSoundEvents.ROLL.get(),
                    SoundSource.PLAYERS
            );

            sm.m_120367_(CACHED_SOUND);
        }
    }

    // Requests the cached sound to stop if it has not been requested yet
    @OnlyIn(Dist.CLIENT)
    public static void stopSound() {
        // Checking stopRequested first means repeated disabled ticks send only one stop request
        // per sound.
        if (CACHED_SOUND != null && !CACHED_SOUND.stopRequested) {
            CACHED_SOUND.requestStop();
        }
    }
}
