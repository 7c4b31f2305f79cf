/*
 * Plain fire particle with no colour data: the provider passes only position and velocity. It
 * keeps FireParticle's random drift, 5-to-24-tick lifetime and per-tick sprite reselection, but
 * never changes its tint and never spawns smoke.
 */
package net.cyvavo.alienevo.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class PyroniteFireParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    public PyroniteFireParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd) {
        super(level, xCoord, yCoord, zCoord, xd, yd, zd);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.m_6569_(this.f_107223_.m_188501_() * 1.75F + 1.0F);
        // The random part truncates to 0..19, so lifetime ranges from 5 to 24 ticks.
        this.f_107225_ = 5 + (int)(Math.random() * 20);
        this.sprites = spriteSet;
        this.m_108339_(spriteSet);
        this.f_107226_ = -0.015F;
    }

    public void m_5989_() {
        super.m_5989_();
        // After the base update, each tick adds random drift of up to ±0.002 sideways and up to
        // +0.01 vertically.
        this.f_107215_ += this.f_107223_.m_188501_() / 500.0F * (this.f_107223_.m_188499_() ? 1 : -1);
        this.f_107216_ += this.f_107223_.m_188501_() / 100.0F;
        this.f_107217_ += this.f_107223_.m_188501_() / 500.0F * (this.f_107223_.m_188499_() ? 1 : -1);
        // The sprite is reselected from the stored set on every tick, which is why the set is kept
        // in a field.
        this.m_108339_(this.sprites);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            return new PyroniteFireParticle(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }

    public int m_6355_(float partialTick) {
        // Returns 240 for every partial tick, the same value FireParticle uses.
        return 240;
    }
}
