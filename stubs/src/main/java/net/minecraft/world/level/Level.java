// Stand-in for Minecraft's Level: its side, random, time of day, and the particles added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    /** Particles added to or sent from this level; with count 0, (dx, dy, dz) is the particle's velocity. */
    public final List<Spawned> particles = new ArrayList<>();
    private long dayTime;

    public record Spawned(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    /** Day from sunrise (time 0) until dusk (time 13000) of each 24000-tick day. */
    public boolean m_46461_() { return dayTime % 24000 < 13000; }

    public MinecraftServer getServer() { return null; }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(new Spawned(options, x, y, z, 0, xd, yd, zd, 1));
    }
}
