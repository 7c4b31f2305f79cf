// Stand-in for Minecraft's SoundType; which constant the mod names does not matter to it.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56725_ = new SoundType();
}
