// Stand-in for Minecraft's Scoreboard: objectives by name and each player's score in them.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<String, Map<Objective, Score>> scores = new HashMap<>();

    /**
     * Gives back the existing objective when a name is reused, where Minecraft's addObjective
     * throws.
     */
    public Objective addObjective(String name) {
        return objectives.computeIfAbsent(name, Objective::new);
    }

    public Objective m_83477_(String name) { return objectives.get(name); }

    public Score m_83471_(String player, Objective objective) {
        return scores.computeIfAbsent(player, p -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
    }
}
