package net.cyvavo.alienevo;

import net.cyvavo.alienevo.ability.EvoAbilities;
import net.cyvavo.alienevo.aliens.AlienHandler;
import net.cyvavo.alienevo.aliens.chromastone.ChromastoneEventHandler;
import net.cyvavo.alienevo.aliens.chromastone.ChromastoneProperties;
import net.cyvavo.alienevo.block.AlienEvoBlocks;
import net.cyvavo.alienevo.client.particle.EvoParticleTypes;
import net.cyvavo.alienevo.items.AlienEvoItems;
import net.cyvavo.alienevo.properties.AlienEvoProperties;
import net.cyvavo.alienevo.sound.AlienEvoSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladiumcore.util.Platform;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AlienEvo {
    public static final String MOD_ID = "alienevo";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Submits every deferred register first, with blocks before items, and only then sets up
     * properties and event handlers.
     */
    public static void init() {
        // Init particle types
        EvoParticleTypes.PARTICLE_TYPES.register();
        // Init blocks and items
        AlienEvoBlocks.BLOCKS.register();
        AlienEvoItems.ITEMS.register();
        // Init abilities
        EvoAbilities.ABILITIES.register();
        // Two separate ability registers exist, and each one must be submitted for its abilities
        // to be available.
        AlienHandler.ABILITIES.register();
        // Init sounds
        AlienEvoSoundEvents.SOUNDS.register();
        // Init properties and event handlers
        AlienEvoProperties.init();
        ChromastoneEventHandler.init();
        ChromastoneProperties.init();
        Platform.isProduction();
    }

    /**
     * Returns a {@link ResourceLocation} looking like:
     *
     * MOD_ID:path
     *
     * @param path The resource path
     * @return     A ResourceLocation with the namespace set to "{@link #MOD_ID}"
     * @see ResourceLocation#ResourceLocation(String, String)
     *
     */
    public static ResourceLocation id(String path) {
        // For example, id("roll") yields the location "alienevo:roll".
        return new ResourceLocation(MOD_ID, path);
    }
}
