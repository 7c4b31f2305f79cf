package net.cyvavo.alienevo.aliens.pyronite;

import net.cyvavo.alienevo.client.particle.EvoParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.icon.ItemIcon;
import net.threetag.palladium.util.property.FloatProperty;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;

/**
 * Creates a concentrated beam of flame particles in the direction the entity is looking.
 * Left-handed users get the beam from their left hand instead of the right.
 */
public class PyroniteBeam extends Ability {

    public static final PalladiumProperty<Float> RANGE = new FloatProperty("range")
            .configurable("Maximum range of the beam");

    public static final PalladiumProperty<Integer> PARTICLE_DENSITY = new IntegerProperty("particle_density")
            .configurable("Number of particles per block distance");

    /**
     * Defaults: 16 blocks of range and 3 particles per block of distance.
     */
    public PyroniteBeam() {
        super();
        this.withProperty(ICON, new ItemIcon(Items.f_42585_));
        this.withProperty(RANGE, 16.0F); // default range
        this.withProperty(PARTICLE_DENSITY, 3); // default density
    }

    @Override
    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {
        // The ServerLevel cast below relies on this early return.
        if (entity.m_9236_().f_46443_ || !enabled) {
            return;
        }

        ServerLevel world = (ServerLevel)entity.m_9236_();

        // Get player's look direction
        Vec3 lookVec = entity.m_20154_().m_82541_(); // normalized look vector

        // Build a right-handed local coordinate frame
        Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_();
        // When looking straight up or down, rightVec above has no usable direction, so the hand's
        // side offset is lost.
        Vec3 forwardVec = lookVec.m_82541_();

        // Determine which hand to use (main hand + default left-handedness)
        boolean isMainHand = entity.m_7655_() == null || entity.m_7655_().name().equals("MAIN_HAND");
        // Stays false for non-players. For the main hand, right-handed entities get +0.4 and
        // left-handed ones get -0.4, and the off hand flips both signs.
        boolean isLeftHanded = false;
        if (entity instanceof Player player) {
            isLeftHanded = player.m_5737_().name().equals("LEFT");
        }

        // Offset from player eye position to hand position
        double handSide = isMainHand ? (isLeftHanded ? -0.4 : +0.4) : (isLeftHanded ? +0.4 : -0.4);

        // Hand position: eye + side offset + slight forward shift
        Vec3 handPos = entity.m_146892_()
                .m_82549_(rightVec.m_82490_(handSide))
                .m_82549_(forwardVec.m_82490_(0.9))
                .m_82520_(0, -0.23, 0);

        // Spawn particles
        int density = entry.getProperty(PARTICLE_DENSITY);
        // Per axis, velocity is 1.3 times the look component plus up to ±0.15. Looking along +x
        // gives an x speed of 1.15 to 1.45.
        double speed = 1.3; // forward speed of the particles
        // Density 3 gives 3 * 45 = 135 particles per tick. Zero or a negative density spawns none.
        for (int i = 0; i < density * 45; i++) {
            // Random spread around handPos
            double offset = 0.25; // max random offset in block units
            // Each positional offset lies in [-0.25, 0.25) blocks around the hand.
            double ox = (world.f_46441_.m_188500_() - 0.5) * 2.0 * offset;
            double oy = (world.f_46441_.m_188500_() - 0.5) * 2.0 * offset;
            double oz = (world.f_46441_.m_188500_() - 0.5) * 2.0 * offset;

            // Random velocity spread on all axes
            double velocitySpread = 0.15; // max random velocity per axis
            double vx = (world.f_46441_.m_188500_() - 0.5) * 2.0 * velocitySpread;
            double vy = (world.f_46441_.m_188500_() - 0.5) * 2.0 * velocitySpread;
            double vz = (world.f_46441_.m_188500_() - 0.5) * 2.0 * velocitySpread;

            // Total velocity = forward + random spread
            Vec3 velocity = lookVec.m_82490_(speed).m_82520_(vx, vy, vz);

            // Send particle packet to nearby players
            world.m_8767_(
                    EvoParticleTypes.PYRONITE_FIRE.get(),
                    handPos.f_82479_ + ox, handPos.f_82480_ + oy, handPos.f_82481_ + oz, // position with offset
                    0,                                 // 0 = velocity vector
                    velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, // direction
                    1                           // speed multiplier
            );
        }
    }

    public String getDocumentationDescription() {
        return "Creates a concentrated beam of flame particles in the direction the entity is looking.";
    }
}
