/*
 * Sets up client-only features: particle providers, the roll animation under the alienevo
 * namespace with a ChestSpinAnimation of 220, and the workbench block's render type once client
 * setup runs.
 */
package net.cyvavo.alienevo;

import net.cyvavo.alienevo.block.AlienEvoBlocks;
import net.cyvavo.alienevo.client.model.animation.ChestSpinAnimation;
import net.cyvavo.alienevo.client.particle.EvoParticleTypes;
import net.minecraft.client.renderer.RenderType;
import net.threetag.palladium.event.PalladiumClientEvents;
import net.threetag.palladiumcore.event.LifecycleEvents;
import net.threetag.palladiumcore.registry.client.RenderTypeRegistry;

public class AlienEvoClient {

    public static void init() {
        EvoParticleTypes.initProviders();

        PalladiumClientEvents.REGISTER_ANIMATIONS.register(registry -> {
            registry.accept(AlienEvo.id("roll"), new ChestSpinAnimation(220));
        });

        LifecycleEvents.CLIENT_SETUP.register(() -> {
            // This sits inside the CLIENT_SETUP callback, so OMNITRIX_WORKBENCH.get() is resolved
            // only when that event fires, not while init itself runs.
            RenderTypeRegistry.registerBlock(RenderType.m_110463_(), AlienEvoBlocks.OMNITRIX_WORKBENCH.get());
        });
    }
}
