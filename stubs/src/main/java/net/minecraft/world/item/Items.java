// Stand-in for Minecraft's Items; which constant the mod names does not matter to it.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42585_ = new Item(new Item.Properties());
}
