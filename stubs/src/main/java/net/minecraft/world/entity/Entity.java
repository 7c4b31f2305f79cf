// Stand-in for Minecraft's Entity: position, motion, rotation, ground and crouch state, tags and tick count.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    public int f_19797_;
    public double f_19854_, f_19856_;
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot, xRot;
    private boolean onGround, crouching, removed;
    private final Set<String> tags = new HashSet<>();

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }

    /** One game tick: the previous position is remembered and the tick count advances. */
    public void tick() {
        f_19854_ = x;
        f_19856_ = z;
        f_19797_++;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_146908_() { return yRot; }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Eye height is fixed at 1.62 here, even when crouching; Minecraft takes it from the entity's
     * pose.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + 1.62, z); }

    public boolean m_20096_() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean m_6047_() { return crouching; }
    public void setCrouching(boolean crouching) { this.crouching = crouching; }
    public boolean m_6084_() { return !removed; }
    public void discard() { removed = true; }
    /**
     * Tags are unlimited here, whereas Minecraft refuses new tags once an entity has 1024.
     */
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public Set<String> getTags() { return tags; }
    public MinecraftServer m_20194_() { return level.getServer(); }
}
