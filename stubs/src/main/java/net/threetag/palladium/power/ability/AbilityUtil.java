// Stand-in for Palladium's AbilityUtil: whether an ability of an entity's superpower is enabled.
package net.threetag.palladium.power.ability;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.SuperpowerUtil;

public class AbilityUtil {
    /**
     * Flags change only through setEnabled here, never through Palladium's ability conditions.
     */
    private static final Map<LivingEntity, Set<String>> ENABLED = new WeakHashMap<>();

    public static boolean isEnabled(LivingEntity entity, ResourceLocation powerId, String abilityKey) {
        return SuperpowerUtil.hasSuperpower(entity, powerId) && ENABLED.getOrDefault(entity, Set.of()).contains(powerId + "#" + abilityKey);
    }

    public static void setEnabled(LivingEntity entity, ResourceLocation powerId, String abilityKey, boolean enabled) {
        Set<String> abilities = ENABLED.computeIfAbsent(entity, e -> new HashSet<>());
        if (enabled) abilities.add(powerId + "#" + abilityKey); else abilities.remove(powerId + "#" + abilityKey);
    }
}
