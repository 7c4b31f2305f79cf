// Stand-in for Minecraft's client Particle: position, motion, colour, age and lifetime; tick ages and moves it.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107212_, f_107213_, f_107214_;
    protected double f_107215_, f_107216_, f_107217_;
    protected boolean f_107219_ = true;
    protected final RandomSource f_107223_ = new RandomSource();
    protected int f_107224_, f_107225_;
    protected float f_107226_;
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F;
    protected float quadSize = 0.1F;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this.f_107208_ = level;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_107225_ = (int) (4.0F / (f_107223_.nextFloat() * 0.9F + 0.1F));
    }

    public Particle m_6569_(float scale) {
        quadSize *= scale;
        return this;
    }

    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            removed = true;
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        // The particle moves with no block collision here, whereas Minecraft's Particle collides
        // with the level and slows on the ground.
        f_107212_ += f_107215_;
        f_107213_ += f_107216_;
        f_107214_ += f_107217_;
        f_107215_ *= 0.98;
        f_107216_ *= 0.98;
        f_107217_ *= 0.98;
    }

    public abstract ParticleRenderType m_7556_();

    /** No light engine here: every particle is lit as in darkness. */
    public int m_6355_(float partialTick) { return 0; }

    public boolean isAlive() { return !removed; }
    public int getLifetime() { return f_107225_; }
    public float[] getColor() { return new float[] {f_107227_, f_107228_, f_107229_}; }
    public double[] getPos() { return new double[] {f_107212_, f_107213_, f_107214_}; }
}
