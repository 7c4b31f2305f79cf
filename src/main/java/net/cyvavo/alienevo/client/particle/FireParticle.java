/*
 * Client particle that drifts with slight random jitter, blends its tint from a start colour to an
 * end colour, and can release smoke late in its life. The Provider copies the six channels from
 * FireParticleOptions into the constructor, which stores them and applies the start colour at
 * once. Each tick then moves the colour toward the end values and reselects the sprite from the
 * stored sprite set.
 */
package net.cyvavo.alienevo.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class FireParticle extends TextureSheetParticle {

	private final SpriteSet sprites;
	private final float sr, sg, sb;
	private final float er, eg, eb;

	protected FireParticle(ClientLevel level, double xCoord, double yCoord, double zCoord,
						   SpriteSet sprites, double xd, double yd, double zd,
						   float sr, float sg, float sb, float er, float eg, float eb) {
		super(level, xCoord, yCoord, zCoord, xd, yd, zd);

		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
		this.m_6569_(this.f_107223_.m_188501_() * 1.75F + 1.0F);
		// Lifetime is 5 plus a truncated value in 0..19, so it runs from 5 to 24 ticks.
		this.f_107225_ = 5 + (int)(Math.random() * 20);
		this.sprites = sprites;
		this.m_108339_(sprites);
		this.f_107226_ = -0.015F;
		this.f_107219_ = false;

		this.sr = sr; this.sg = sg; this.sb = sb;
		this.er = er; this.eg = eg; this.eb = eb;

		this.f_107227_ = sr;
		this.f_107228_ = sg;
		this.f_107229_ = sb;
	}

	@NotNull
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Each tick the horizontal velocity shifts by up to 0.002 in a random direction. The
		// vertical velocity only ever gains up to 0.01, so particles tend to rise.
		this.f_107215_ += this.f_107223_.m_188501_() / 500.0F * (this.f_107223_.m_188499_() ? 1 : -1);
		this.f_107216_ += this.f_107223_.m_188501_() / 100.0F;
		this.f_107217_ += this.f_107223_.m_188501_() / 500.0F * (this.f_107223_.m_188499_() ? 1 : -1);

		// Update the sprite
		this.m_108339_(sprites);

		// Smooth color interpolation over first half of lifetime
		float colorPhase = (float)this.f_107224_ / this.f_107225_;
		// Example: with lifetime 20 at age 5, colorPhase is 0.25 and t is 0.5, so each channel
		// sits halfway between start and end. From age 10 on, t stays at 1.
		float t = Math.min(colorPhase * 2.0F, 1.0F); // full transition happens at 50% lifetime

		this.f_107227_ = lerp(sr, er, t);
		this.f_107228_ = lerp(sg, eg, t);
		this.f_107229_ = lerp(sb, eb, t);


		// Trigger smoke after half of lifetime, with 35% chance
		if (this.f_107224_ > this.f_107225_ * 0.5F && this.f_107223_.m_188501_() <= 0.35f) {
			// Smoke is spawned at this particle's coordinates with its current velocity. After the
			// halfway point, each tick has a 35% chance to emit one.
			this.f_107208_.m_7106_(ParticleTypes.f_123762_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_);
		}
	}

	private float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	@Override
	public int m_6355_(float partialTick) {
		// Returns 240 regardless of partialTick or position.
		return 240;
	}

	@OnlyIn(Dist.CLIENT)
	public static class Provider implements ParticleProvider<FireParticleOptions> {
		private final SpriteSet sprites;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle m_6966_(FireParticleOptions options, ClientLevel level,
									   double x, double y, double z,
									   double xd, double yd, double zd) {
			// Colour channels pass straight from the options with no range checks.
			return new FireParticle(level, x, y, z, sprites, xd, yd, zd,
					options.sr, options.sg, options.sb,
					options.er, options.eg, options.eb);
		}
	}
}
