/*
 * Declares the Palladium ability types chromastone_tick and pyronite_beam under the mod's id; each
 * is built from its class constructor when the registry asks for it.
 */
package net.cyvavo.alienevo.ability;

import net.cyvavo.alienevo.AlienEvo;
import net.cyvavo.alienevo.aliens.chromastone.ChromastoneTick;
import net.cyvavo.alienevo.aliens.pyronite.PyroniteBeam;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class EvoAbilities {

    /**
     * Entries wait in this register, and each supplier below yields its ability only after the
     * register has been hooked into the game.
     */
    public static final DeferredRegister<Ability> ABILITIES = DeferredRegister.create(AlienEvo.MOD_ID, Ability.REGISTRY);

    public static final RegistrySupplier<Ability> CHROMASTONE_TICK = ABILITIES.register("chromastone_tick", ChromastoneTick::new);
    public static final RegistrySupplier<Ability> PYRONITE_BEAM = ABILITIES.register("pyronite_beam", PyroniteBeam::new);
}
