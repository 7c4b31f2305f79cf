/*
 * Regenerates a player's chromastone energy while this ability is enabled and keeps it between 0
 * and the max. Non-players are skipped.
 */
package net.cyvavo.alienevo.aliens.chromastone;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;

public class ChromastoneTick extends Ability {

    public ChromastoneTick() {
        super();
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance instance, IPowerHolder holder, boolean enabled) {

        if (!enabled) {
            return;
        }

        if (!(entity instanceof Player)) {
            return;
        }

        Level level = entity.m_9236_();

        int currentEnergy = ChromastoneProperties.CHROMASTONE_ENERGY.get(entity);
        int maxEnergy = ChromastoneProperties.CHROMASTONE_ENERGY_MAX.get(entity);

        // Regen energy only during the day, otherwise keep it within bounds
        if (level.m_46461_() && currentEnergy < maxEnergy) {
            ChromastoneProperties.CHROMASTONE_ENERGY.set(entity, currentEnergy + 10);
        } else if (currentEnergy < 0) {
            ChromastoneProperties.CHROMASTONE_ENERGY.set(entity, 0);
        } else if (currentEnergy > maxEnergy) {
            ChromastoneProperties.CHROMASTONE_ENERGY.set(entity, maxEnergy);
        }
    }
}
