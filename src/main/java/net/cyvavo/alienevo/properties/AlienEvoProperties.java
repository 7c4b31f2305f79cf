package net.cyvavo.alienevo.properties;

/**
 * The mod's general properties. None is declared yet; init() is called from AlienEvo.init().
 */
public class AlienEvoProperties {

    public static void init() {
    }
}
