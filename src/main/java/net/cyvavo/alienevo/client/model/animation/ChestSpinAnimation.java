package net.cyvavo.alienevo.client.model.animation;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.threetag.palladium.client.model.animation.AnimationUtil;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.util.Easing;

/**
 * Client-only animation kept per player: while rolling it scales the body, and while the pivot
 * value is above zero it spins the chest by walking distance.
 */
@OnlyIn(Dist.CLIENT)
public class ChestSpinAnimation extends PalladiumAnimation {

	// === Tunables ===
	private static final float DEG_PER_WALK_UNIT = 7.5f;       // spin degrees per walk unit
	private static final boolean OVERRIDE_WALK_UPDATE = true;  // update the player's walk animation each tick for accurate phase
	private static final float MPS_TO_WALK_SPEED = 0.12f;      // convert blocks/sec -> WalkAnimationState speed
	private static final float WALK_SPEED_CAP = 10.0f;         // cap high enough that fast spin isn't clipped

	public ChestSpinAnimation(int priority) {
		super(priority);
	}

	// ====== Ability config ======
	private static final ResourceLocation ABIL_ID = new ResourceLocation("alienevo_aliens", "arburian_pelarota");
	private static final String ABIL_KEY_ROLL = "ball_roll";
	private static final String ABIL_KEY_PIVOT = "ball_pivot";

	// Per-player state (weak keys so we don't leak)
	private static final Map<AbstractClientPlayer, State> STATE = new WeakHashMap<>();

	/**
	 * State is created on first use, and an entry goes away once nothing else holds that player
	 * object.
	 */
	private static State stateOf(AbstractClientPlayer player) {
		return STATE.computeIfAbsent(player, p -> new State());
	}

	private static final class State {
		// frame gating
		int lastTick = -1;

		// chest spin accumulation
		float phasePrev = 0f;
		float phaseCurr = 0f;
		float walkPosPrev = 0f;
		float walkPosCurr = 0f;
		/**
		 * While true, the next tick copies the current walk position into the previous one, so the
		 * first delta is zero.
		 */
		boolean justStartedSpinning = true;

		// squash & stretch state
		double lastY = 0;
		boolean wasOnGround = false;
		float heightDist = 0f;
		float heightDistO = 0f;
		float squashAmount = 0f;
		float squashAmountO = 0f;
		float landingVelocity = 0f;
		float targetSquashAmount = 0f;
		int onGroundTimer = 0;

		void resetSquash() {
			heightDist = 0f;
			heightDistO = 0f;
			squashAmount = 0f;
			squashAmountO = 0f;
			landingVelocity = 0f;
			targetSquashAmount = 0f;
			onGroundTimer = 0;
			lastY = 0;
			wasOnGround = false;
		}

		void resetSpin() {
			// walkPos* are left untouched; only the accumulated phase is cleared
			phasePrev = 0f;
			phaseCurr = 0f;
		}
	}

	@Override
	public void animate(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model,
						FirstPersonContext firstPersonContext, float partialTicks) {

		final State s = stateOf(player);

		boolean isAbilRollEnabled  = AbilityUtil.isEnabled(player, ABIL_ID, ABIL_KEY_ROLL);

		// If the roll ability is off, reset spin and squash state
		if (!isAbilRollEnabled && !player.m_6047_() && SuperpowerUtil.hasSuperpower(player, ABIL_ID)) {
			s.resetSpin();
			s.resetSquash();
		    // turn it all off and bail
			return;
		}

		// Squash and spin values change at most once per client tick, even though animate runs
		// every frame: one check per tick gates both sections.
		boolean newTick = s.lastTick != player.f_19797_;
		s.lastTick = player.f_19797_;

		// ---------------------------------------------------
		// Body squash & stretch logic - only when rolling
		// ---------------------------------------------------
		if(isAbilRollEnabled)
		{
			if (newTick) {
				// Take the old values first, so the lerp below blends last tick into this one.
				s.heightDistO = s.heightDist;
				s.squashAmountO = s.squashAmount;

				double currentY = player.m_20186_();
				double yVel = player.m_20184_().f_82480_;

				// detect Y motion to update heightDist
				if (s.lastY != currentY) {
					if (!player.m_20096_()) {
						// airborne: stretch upward based on how fast we move vertically
						s.squashAmount = 0f; // clear any ground squash while airborne
						if (yVel < 0) s.landingVelocity = (float)Math.abs(yVel);
						float vel = (float)Math.abs(yVel);
						// The stretch target grows with the square of vertical speed: 0.5 gives
						// 0.5 * 0.5 * 9 = 2.25, and the 0.7/0.3 blend eases heightDist toward it
						// over several ticks.
						float target = vel * vel * 9f;
						s.heightDist = s.heightDist * 0.7f + target * 0.3f;
						s.onGroundTimer = 0;
					}
					s.lastY = currentY;
				}

				// Checked against the previous tick's ground flag, so this is true for a single
				// processed tick per landing.
				boolean justLanded = !s.wasOnGround && player.m_20096_();
				s.wasOnGround = player.m_20096_();

				// On landing: squash based on impact energy plus carried-over height
				if (justLanded && s.landingVelocity > 0.1f) {
					// Example: a landing velocity of 0.8 with heightDist 5 gives 0.2 + 0.2 = 0.4.
					float base = s.landingVelocity * 0.25f;
					float addFromHeight = s.heightDist / 25f;   // add some carry-over height
					float newSquash = base + addFromHeight;
					s.squashAmount = Mth.m_14036_(newSquash, 0.02f, 1.2f);
				}

				// Cooldown / return-to-baseline when grounded
				if (player.m_20096_() && (s.heightDist > 0 || s.squashAmount > 0)) {
					s.onGroundTimer++;
					s.heightDist *= 0.75f;
					// The squash holds for the first grounded tick and decays only from the second
					// one, so the impact shows for at least one tick.
					if (s.onGroundTimer > 1) {
						s.squashAmount *= 0.8f;
					}
					// Under 0.01 everything snaps to zero, the O copies included, so the lerp
					// leaves no small residue.
					if (s.heightDist < 0.01f && s.squashAmount < 0.01f) {
						s.heightDist = 0f; s.heightDistO = 0f;
						s.squashAmount = 0f; s.squashAmountO = 0f;
						s.landingVelocity = 0f; s.targetSquashAmount = 0f;
					}
				}
			}

			// partial-tick interpolation
			float h = Mth.m_14179_(partialTicks, s.heightDistO, s.heightDist);
			float sq = Mth.m_14179_(partialTicks, s.squashAmountO, s.squashAmount);

			// Output ranges:
			// - Y scale: up to ~1.2x when stretching due to height
			// - XZ: up to ~1.7x when squashed, tighter lower bound to avoid thin legs
			float scaleY = 1.0f + (h / 80f) * (1.0f - sq * 0.8f);
			scaleY = Mth.m_14036_(scaleY, 0.2f, 1.2f);

			// Height narrows XZ and squash widens it: h = 0 and sq = 1 give 1.6.
			float scaleXZ = (1.0f - (h / 105f)) * (1.0f + (sq * 0.6f));
			scaleXZ = Mth.m_14036_(scaleXZ, 0.9f, 2.75f);

			builder.get(PlayerModelPart.BODY)
					.scaleY(scaleY)
					.scaleX(scaleXZ)
					.scaleZ(scaleXZ)
					.animate(Easing.LINEAR, 1F); // allow full weight even when sneaking
		}

		// First-person guard
		if (firstPersonContext.firstPerson()) {
			// Returning here skips the spin update, so the phases stay as they are until third
			// person resumes.
			return;
		}

		// Get pivot value from PIVOT action channel
		float pivot = AnimationUtil.getAnimationTimerAbilityValue(player, ABIL_ID, ABIL_KEY_PIVOT, partialTicks, 12F, 15F);

		// Pivot at 0 => full stop: reset the phases; mark "just started" so next spin starts fresh
		if (pivot <= 0F) {
			s.resetSpin();
			s.justStartedSpinning = true;
			// Ensure chest flattened while fully still
			if (!player.m_6047_()  && SuperpowerUtil.hasSuperpower(player, ABIL_ID)) {
				builder.get(PlayerModelPart.CHEST).setXRotDegrees(0F).animate(Easing.LINEAR, 1F);
			}
			return;
		}

		// Update phase per *client tick* (gate on newTick)
		if (newTick) {
			// age phase
			s.phasePrev = s.phaseCurr;

			if (OVERRIDE_WALK_UPDATE) {
				// Manually update walk animation using actual horizontal movement this tick
				double dx = player.m_20185_() - player.f_19854_;
				double dz = player.m_20189_() - player.f_19856_;
				float mpt = (float)Math.sqrt(dx * dx + dz * dz); // blocks per tick
				float mps = mpt * 20f;                           // blocks per second
				// Example: 0.25 blocks per tick is 5 blocks/sec, which gives 0.6; the cap of 10
				// applies only above about 83 blocks/sec.
				float ws  = Mth.m_14036_(mps * MPS_TO_WALK_SPEED, 0f, WALK_SPEED_CAP); // to walk "position" units

				player.f_267362_.m_267566_(ws, 1f); // drives the walk position deterministically
			}

			s.walkPosPrev = s.walkPosCurr;
			s.walkPosCurr = player.f_267362_.m_267756_();

			if (s.justStartedSpinning) {
				// avoid a snap on (re)start
				s.walkPosPrev = s.walkPosCurr;
				s.justStartedSpinning = false;
			}

			float dPos = s.walkPosCurr - s.walkPosPrev; // walk-units this tick

			// forward vs sideways using body yaw
			double mvx = player.m_20185_() - player.f_19854_;
			double mvz = player.m_20189_() - player.f_19856_;
			float yawRad = player.m_146908_() * 0.017453292F;
			float fx = -Mth.m_14031_(yawRad);
			float fz =  Mth.m_14089_(yawRad);
			float forwardComp = (float)(mvx * fx + mvz * fz);
			// Sign is 0 when standing still or moving purely sideways, so the phase does not move
			// then.
			float sign = Math.signum(forwardComp); // +1 forward, -1 backward

			// accumulate (this is the per-client-tick delta; animate is called every render)
			s.phaseCurr += dPos * DEG_PER_WALK_UNIT * sign;

			// Wrap extremely large values to avoid float bloat (keeps continuity)
			if (Math.abs(s.phaseCurr) > 1_000_000f) {
				// The remainder keeps the same angle modulo 360 and keeps its sign.
				s.phaseCurr %= 360f;
			}
		}

		// Interpolate phase for smooth rendering
		float spinAngle = Mth.m_14179_(partialTicks, s.phasePrev, s.phaseCurr) % 360f;

		// Drive the chest spin
		builder.get(PlayerModelPart.CHEST).setXRotDegrees(spinAngle);
	}
}
