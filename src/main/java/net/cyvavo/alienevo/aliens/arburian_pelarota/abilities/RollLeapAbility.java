/*
 * Launches a player along their facing direction while the ability is enabled and the jump key is
 * held, on the side where the level's f_46443_ flag is false. The launch strength is the player's
 * score in the AlienEvo.Roll objective divided by division_amount and floored at minimum_motion.
 * y_motion_boost is then added on the vertical axis. The three properties are registered per
 * ability with defaults and use SyncType.NONE. After the velocity is set, a
 * ClientboundSetEntityMotionPacket goes to the player's own connection.
 */
package net.cyvavo.alienevo.aliens.arburian_pelarota.abilities;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.PalladiumProperties;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;
import net.threetag.palladium.util.property.SyncType;

public class RollLeapAbility extends Ability {

    public static final PalladiumProperty<Float> DIVISION_AMOUNT = new FloatProperty("division_amount").sync(SyncType.NONE);
    public static final PalladiumProperty<Float> MINIMUM_MOTION = new FloatProperty("minimum_motion").sync(SyncType.NONE);
    public static final PalladiumProperty<Float> Y_MOTION_BOOST = new FloatProperty("y_motion_boost").sync(SyncType.NONE);

    @Override
    public void registerUniqueProperties(PropertyManager manager) {
        // These defaults apply unless an ability's configuration overrides them;
        // instance.getProperty reads the per-instance value in tick.
        manager.register(DIVISION_AMOUNT, 220F);
        manager.register(MINIMUM_MOTION, 1.5F);
        manager.register(Y_MOTION_BOOST, 1.2F);
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance instance, IPowerHolder holder, boolean enabled) {
        // There is no cooldown, so the launch repeats on every tick for as long as the jump key
        // stays down.
        if (enabled && entity instanceof Player player && !entity.m_9236_().f_46443_ && PalladiumProperties.JUMP_KEY_DOWN.get(player)) {

            // Fetch properties from the ability instance
            float divisionAmount = instance.getProperty(DIVISION_AMOUNT);
            float minimumMotion = instance.getProperty(MINIMUM_MOTION);
            float yMotionBoost = instance.getProperty(Y_MOTION_BOOST);

            // Fetch the scoreboard value of the relevant objective
            String username = player.m_36316_().getName();
            Scoreboard scoreboard = player.m_20194_().m_129896_();
            Objective scoreboardObj = scoreboard.m_83477_("AlienEvo.Roll");

            // If the AlienEvo.Roll objective does not exist, the tick does nothing at all.
            if (scoreboardObj != null) {

                // Calculate roll magnitude from scoreboard value
                Score score = scoreboard.m_83471_(username, scoreboardObj);
                int scoreValue = score.m_83400_();
                // An int divided by a float gives float division. With the defaults, a score of
                // 440 gives 440 / 220 = 2.0. A score of 110 gives 0.5, which is raised to 1.5, and
                // a score of 0 also gives 1.5.
                float motion = scoreValue / divisionAmount;

                // Never go below the minimum motion
                if (motion < minimumMotion) {
                    motion = minimumMotion;
                }

                // Build velocity in the direction entity is facing
                Vec3 velocity = entity.m_20154_().m_82490_(motion);
                velocity = velocity.m_82520_(0, yMotionBoost, 0);

                // Apply the velocity
                entity.m_20256_(velocity);

                entity.m_20049_("AlienEvo.Bounce");

                // The velocity is changed on this side only, so the packet is what lets the
                // player's client see the launch.
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(entity));
                }
            }
        }
    }

}
