// Stand-in for PalladiumCore's LivingEntityEvents: a hurt answers the first listener result that is not pass.
package net.threetag.palladiumcore.event;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public interface LivingEntityEvents {
    Event<Hurt> HURT = new Event<>(listeners -> (entity, source, amount) -> {
        for (Hurt listener : listeners) {
            EventResult result = listener.livingEntityHurt(entity, source, amount);
            if (result != EventResult.PASS) return result;
        }
        return EventResult.PASS;
    });

    interface Hurt {
        EventResult livingEntityHurt(LivingEntity entity, DamageSource damageSource, AtomicReference<Float> amount);
    }
}
