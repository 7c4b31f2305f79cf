/*
 * A looping sound that follows a living entity and scales its pitch and volume with the entity's
 * horizontal speed. On each m_7788_ call it moves to the entity, maps speed to a value from 0 to
 * 1, takes its square root, and eases the current pitch and volume toward the resulting targets. A
 * fade factor multiplies the eased volume: it rises over FADE_TICKS calls at the start and falls
 * over the same span after requestStop. When the fade-out runs out, it sets finished and stops
 * itself.
 */
package net.cyvavo.alienevo.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class RollSound extends AbstractTickableSoundInstance {

    private static final int   FADE_TICKS = 7;

    // Speed & feel
    private static final float MIN_VOLUME = 0.00f;   // standing still
    private static final float MAX_VOLUME = 0.45f;   // sprint / high-speed roll
    /**
     * Any speed at or above this gives sprintness 1 and peak targets; 0.3 gives 0.25, and its
     * square root is 0.5.
     */
    private static final double SPEED_AT_MAX = 1.2d; // full loudness at high horizontal speed

    // Smoothing
    private static final float VOL_SMOOTH = 0.20f;
    private static final float BASE_PITCH = 0.35f;   // idle base pitch
    private static final float MAX_PITCH  = 1.20f;
    /**
     * Pitch closes 25% of its gap per call, which is slightly faster than volume at 20%.
     */
    private static final float PITCH_SMOOTH = 0.25f;

    // Optional minimum movement threshold (in blocks/tick horizontally)
    private static final double MOVE_SILENCE_THRESHOLD = 0.02d;

    public final LivingEntity entity;
    public boolean stopRequested;
    /**
     * This is set just before the instance stops itself, so owners can poll it.
     */
    public boolean finished = false;
    /**
     * It counts up to FADE_TICKS while playing; after a stop request, fadeOutTimer counts down
     * from FADE_TICKS instead.
     */
    private int fadeInTimer = 0;
    private int fadeOutTimer = 0;

    private float currentVolume = 0f;
    private float currentPitch = BASE_PITCH;

    public RollSound(LivingEntity entity, SoundEvent soundEvent, SoundSource category) {
        super(soundEvent, category, SoundInstance.m_235150_());
        this.entity = entity;
        this.f_119578_ = true;                 // loop forever until stopped
        this.f_119579_ = 0;                    // 0 => NO local play delay
        this.f_119573_ = 0f;
        this.f_119574_ = BASE_PITCH;
    }

    /**
     * Repeat calls do nothing, so a later request never restarts the fade-out.
     */
    public void requestStop() {
        if (!stopRequested) {
            stopRequested = true;
            this.fadeOutTimer = FADE_TICKS;
        }
    }

    @Override
    public void m_7788_() {
        // Death/cleanup path
        if (!entity.m_6084_()) requestStop();

        // Track position every tick
        this.f_119575_ = (float) entity.m_20185_();
        this.f_119576_ = (float) entity.m_20186_();
        this.f_119577_ = (float) entity.m_20189_();

        // Horizontal speed
        Vec3 v = entity.m_20184_();
        double horizSpeed = v.m_165924_();

        // --- Scale pitch & volume ---
        float sprintness = (float) Math.min(horizSpeed / SPEED_AT_MAX, 1.0d);
        float tailOff = (float) Math.sqrt(sprintness); // gentle early ramp

        // Worked example: at tailOff 0.5 the target pitch is 0.35 + 0.85 × 0.5 = 0.775 and the
        // target volume is 0.225.
        float targetPitch = BASE_PITCH + (MAX_PITCH - BASE_PITCH) * tailOff;
        // Starting from 0.35 toward 0.775, the first call gives about 0.456.
        currentPitch = lerp(currentPitch, targetPitch, PITCH_SMOOTH);
        this.f_119574_ = currentPitch;

        // Below 0.02 the target is zero whatever tailOff is, so slow drift fades to silence.
        float targetVolume = (horizSpeed > MOVE_SILENCE_THRESHOLD)
                ? lerp(MIN_VOLUME, MAX_VOLUME, tailOff)
                : 0.0f;
        currentVolume = lerp(currentVolume, targetVolume, VOL_SMOOTH);

        // Apply fade in/out
        float fadeFactor;
        if (stopRequested) {
            // The timer is checked before it is decremented, so a value of 7 gives factors from
            // 7/7 down to 1/7 over seven calls, and the stop comes on the eighth.
            if (fadeOutTimer <= 0) {
                finished = true;
                m_119609_(); // stop immediately
                return;
            }
            fadeFactor = fadeOutTimer / (float) FADE_TICKS;
            fadeOutTimer--;
        } else {
            // The factor climbs by 1/7 per call and holds at 1 once the timer reaches FADE_TICKS.
            if (fadeInTimer < FADE_TICKS) fadeInTimer++;
            fadeFactor = fadeInTimer / (float) FADE_TICKS;
        }

        this.f_119573_ = currentVolume * fadeFactor;
    }

    @Override
    public boolean m_7784_() {
        return true; // loop until stop/finished
    }

    // --- helpers ---
    private static float clamp01(float v) { return v < 0f ? 0f : (v > 1f ? 1f : v); }
    /**
     * Clamping t keeps the result between a and b even if t falls outside 0 to 1.
     */
    private static float lerp(float a, float b, float t) { return a + (b - a) * clamp01(t); }
}
