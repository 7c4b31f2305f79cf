package net.cyvavo.alienevo.aliens.chromastone;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladiumcore.event.EventResult;
import net.threetag.palladiumcore.event.LivingEntityEvents;

/**
 * Cancels certain damage types for entities that have the crystalsapien superpower.
 *
 * Call {@link #init()} to register the handler.
 */
public class ChromastoneEventHandler implements LivingEntityEvents.Hurt {

    /**
     * Each call registers another handler instance, so this must run only once.
     */
    public static void init() {
        LivingEntityEvents.HURT.register(new ChromastoneEventHandler());
    }

    /**
     * This is an event handler triggered each time a living entity is about to get hurt. It returns an {@link EventResult}
     *
     * @param entity         The entity that will receive the damage
     * @param damageSource   The source of the damage
     * @param amount         An {@link AtomicReference} containing the amount of damage
     *
     * @return               {@link EventResult#cancel()} for the ignored damage types, otherwise {@link EventResult#pass()}
     *
     */
    @Override
    public EventResult livingEntityHurt(LivingEntity entity, DamageSource damageSource, AtomicReference<Float> amount) {
        // Uses the "alienevo_aliens" namespace rather than MOD_ID, so it matches a superpower
        // defined there.
        if (SuperpowerUtil.hasSuperpower(entity, new ResourceLocation("alienevo_aliens", "crystalsapien"))) {
            // These three damage types are cancelled outright. The amount is left untouched
            // because the hurt never happens.
            if (damageSource.m_276093_(DamageTypes.f_268450_)) {
                return EventResult.cancel();
            } else if (damageSource.m_276093_(DamageTypes.f_268684_)) {
                return EventResult.cancel();
            } else if (damageSource.m_276093_(DamageTypes.f_268515_)) {
                return EventResult.cancel();
            }
        }

        // Any other damage, and any entity without the superpower, goes through normal handling.
        return EventResult.pass();
    }
}
