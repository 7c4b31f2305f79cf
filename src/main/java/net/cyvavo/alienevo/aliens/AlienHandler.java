/*
 * Declares the ball_roll and roll_leap ability types used by the arburian_pelarota alien, through
 * a register of its own.
 */
package net.cyvavo.alienevo.aliens;

import net.cyvavo.alienevo.AlienEvo;
import net.cyvavo.alienevo.aliens.arburian_pelarota.abilities.BallRollAbility;
import net.cyvavo.alienevo.aliens.arburian_pelarota.abilities.RollLeapAbility;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class AlienHandler {

    /**
     * A second register on the same Ability registry and mod id as EvoAbilities; both must be
     * hooked in for all four abilities to exist, as AlienEvoStartTest checks.
     */
    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create(AlienEvo.MOD_ID, Ability.REGISTRY);

    public static final RegistrySupplier<Ability> BALL_ROLL = ABILITIES.register("ball_roll", BallRollAbility::new);
    public static final RegistrySupplier<Ability> ROLL_LEAP = ABILITIES.register("roll_leap", RollLeapAbility::new);
}
