// Stand-in for Minecraft's ServerLevel: a server-side level that keeps the particles it sends.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() { return server; }

    /**
     * This always returns 1, whereas Minecraft returns how many players the particles were sent
     * to.
     */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Spawned(options, x, y, z, count, dx, dy, dz, speed));
        return 1;
    }
}
