// Stand-in for Palladium's SuperpowerUtil: the superpowers each entity has.
package net.threetag.palladium.power;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Powers live only in memory here; Palladium saves and syncs them.
 */
public class SuperpowerUtil {
    private static final Map<LivingEntity, Set<ResourceLocation>> SUPERPOWERS = new WeakHashMap<>();

    public static boolean hasSuperpower(LivingEntity entity, ResourceLocation superpower) {
        return SUPERPOWERS.getOrDefault(entity, Set.of()).contains(superpower);
    }

    public static void addSuperpower(LivingEntity entity, ResourceLocation superpower) {
        SUPERPOWERS.computeIfAbsent(entity, e -> new HashSet<>()).add(superpower);
    }
}
