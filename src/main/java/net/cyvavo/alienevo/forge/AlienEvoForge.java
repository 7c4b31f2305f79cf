/*
 * Forge entry point that hands the mod event bus to Palladium Core under the mod id, then runs
 * common setup and, only on the client, client setup.
 */
package net.cyvavo.alienevo.forge;

import net.cyvavo.alienevo.AlienEvo;
import net.cyvavo.alienevo.AlienEvoClient;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.threetag.palladiumcore.forge.PalladiumCoreForge;
import net.threetag.palladiumcore.util.Platform;

@Mod(AlienEvo.MOD_ID)
@Mod.EventBusSubscriber(modid = AlienEvo.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlienEvoForge {

    public AlienEvoForge() {
        // This runs before AlienEvo.init() so anything registered there can find this mod's event
        // bus.
        PalladiumCoreForge.registerModEventBus(AlienEvo.MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());

        AlienEvo.init();

        if (Platform.isClient()) {
            AlienEvoClient.init();
        }
    }
}
