// Stand-in for Palladium's AnimationUtil: the progress of an animation timer ability between two values.
package net.threetag.palladium.client.model.animation;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public class AnimationUtil {
    private static final Map<LivingEntity, Map<String, Float>> TIMERS = new WeakHashMap<>();

    public static void setAnimationTimerValue(LivingEntity entity, ResourceLocation powerId, String abilityKey, float value) {
        TIMERS.computeIfAbsent(entity, e -> new HashMap<>()).put(powerId + "#" + abilityKey, value);
    }

    /** 0 at or below start, 1 at or above end, and the linear progress between them. */
    public static float getAnimationTimerAbilityValue(LivingEntity entity, ResourceLocation powerId, String abilityKey, float partialTicks, float start, float end) {
        float value = TIMERS.getOrDefault(entity, Map.of()).getOrDefault(powerId + "#" + abilityKey, 0F);
        return Mth.m_14036_((value - start) / (end - start), 0F, 1F);
    }
}
