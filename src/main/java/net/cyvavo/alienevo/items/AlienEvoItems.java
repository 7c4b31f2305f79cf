/*
 * Declares the mod's items in a deferred register; at present this is one block item that places
 * the omnitrix workbench block. Entries stay lazy suppliers, and nothing reaches the game registry
 * until init() is called.
 */
package net.cyvavo.alienevo.items;

import net.cyvavo.alienevo.AlienEvo;
import net.cyvavo.alienevo.block.AlienEvoBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class AlienEvoItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(AlienEvo.MOD_ID, Registries.f_256913_);

    public static final RegistrySupplier<Item> OMNITRIX_WORKBENCH = ITEMS.register("omnitrix_workbench",
            () -> new BlockItem(AlienEvoBlocks.OMNITRIX_WORKBENCH.get(), new Item.Properties()));

    public static void init() {
        ITEMS.register();
    }
}
