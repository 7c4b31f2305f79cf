// Stand-in for Minecraft's RandomSource: a seedable random number source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public RandomSource() {}

    public RandomSource(long seed) { super(seed); }

    public double m_188500_() { return nextDouble(); }
    public float m_188501_() { return nextFloat(); }
    public boolean m_188499_() { return nextBoolean(); }
}
