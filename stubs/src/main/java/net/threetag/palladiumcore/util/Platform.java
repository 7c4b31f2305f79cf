// Stand-in for PalladiumCore's Platform: the side the host started as.
package net.threetag.palladiumcore.util;

public class Platform {
    private static boolean client;

    public static void setClient(boolean isClient) { client = isClient; }

    public static boolean isClient() { return client; }

    /** The stand-in host runs the mod under its production (SRG) names. */
    public static boolean isProduction() { return true; }
}
