// Stand-in for Minecraft's DamageTypes: three damage type keys; which three does not matter to the mod.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268450_ = key("f_268450_");
    public static final ResourceKey<DamageType> f_268684_ = key("f_268684_");
    public static final ResourceKey<DamageType> f_268515_ = key("f_268515_");

    public static ResourceKey<DamageType> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "damage_type"), new ResourceLocation("minecraft", name));
    }
}
