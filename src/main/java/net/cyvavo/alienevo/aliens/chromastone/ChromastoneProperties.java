/*
 * Adds two integer properties to players only: init() listens for property registration and
 * registers current and maximum energy for a Player, so any other entity has neither and reads
 * give null, as AbilitiesTest checks on a mob.
 */
package net.cyvavo.alienevo.aliens.chromastone;

import net.minecraft.world.entity.player.Player;
import net.threetag.palladium.event.PalladiumEvents;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

/**
 * Chromastone energy, kept on every player: it starts at 0 of a maximum of 100.
 */
public class ChromastoneProperties {

    public static final PalladiumProperty<Integer> CHROMASTONE_ENERGY = new IntegerProperty("chromastone_energy");
    public static final PalladiumProperty<Integer> CHROMASTONE_ENERGY_MAX = new IntegerProperty("chromastone_energy_max");

    /**
     * Must run before entities are created, since only registrations fired after this listener is
     * added carry the properties.
     */
    public static void init() {
        PalladiumEvents.REGISTER_PROPERTY.register(handler -> {
            if (handler.getEntity() instanceof Player) {
                handler.register(CHROMASTONE_ENERGY, 0);
                handler.register(CHROMASTONE_ENERGY_MAX, 100);
            }
        });
    }
}
