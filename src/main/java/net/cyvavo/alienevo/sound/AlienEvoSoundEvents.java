/*
 * Registers the mod's sound events through a deferred register; at present that is only the
 * arburian roll sound, whose id is built from its name by AlienEvo.id.
 */
package net.cyvavo.alienevo.sound;

import net.cyvavo.alienevo.AlienEvo;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class AlienEvoSoundEvents {

    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(AlienEvo.MOD_ID, Registries.f_256840_);

    public static final RegistrySupplier<SoundEvent> ROLL = make("arburian_roll");

    /**
     * Each call adds one entry under the name, and the SoundEvent itself is built only when the
     * register resolves the supplier.
     */
    public static RegistrySupplier<SoundEvent> make(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(AlienEvo.id(name)));
    }
}
