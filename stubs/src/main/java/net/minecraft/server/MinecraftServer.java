// Stand-in for Minecraft's server: holds its scoreboard.
package net.minecraft.server;

import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final Scoreboard scoreboard = new Scoreboard();

    public Scoreboard m_129896_() { return scoreboard; }
}
