/*
 * Drives the roll animation one client tick at a time on a player holding the arburian_pelarota
 * power with ball_roll on, then reads the body scale and chest rotation it writes into a fresh
 * Builder. Each tick first advances the player, then moves it, sets its motion and ground flag,
 * and renders at partial tick 1.
 */
package net.cyvavo.alienevo.client.model.animation;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.cyvavo.alienevo.AlienEvo;
import net.cyvavo.alienevo.forge.AlienEvoForge;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ClientStart;
import net.threetag.palladium.client.model.animation.AnimationUtil;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.client.model.animation.PalladiumAnimation.Builder;
import net.threetag.palladium.client.model.animation.PalladiumAnimation.PartAnimationData;
import net.threetag.palladium.client.model.animation.PalladiumAnimation.PlayerModelPart;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.power.ability.AbilityUtil;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ChestSpinAnimationTest {
    private static final ResourceLocation POWER = new ResourceLocation("alienevo_aliens", "arburian_pelarota");
    private PalladiumAnimation animation;
    private AbstractClientPlayer player;

    @BeforeEach
    void setUp() throws Exception {
        ClientStart.start(AlienEvoForge.class.getName());
        animation = ClientStart.ANIMATIONS.get(AlienEvo.id("roll"));
        player = new AbstractClientPlayer(new ClientLevel(), new GameProfile(UUID.randomUUID(), "roller"));
        SuperpowerUtil.addSuperpower(player, POWER);
        AbilityUtil.setEnabled(player, POWER, "ball_roll", true);
    }

    private Builder frame(boolean firstPerson, float partialTicks) {
        Builder builder = new Builder();
        // Renders one frame into a new Builder, so parts the animation does not touch stay absent.
        animation.animate(builder, player, null, new PalladiumAnimation.FirstPersonContext(firstPerson), partialTicks);
        return builder;
    }

    /** One client tick: the player moves by (dz, dy) and then the frame at partial tick 1 is rendered. */
    private Builder tick(double dy, double dz, boolean onGround, boolean firstPerson) {
        player.tick();
        player.setPos(0, player.m_20186_() + dy, player.m_20189_() + dz);
        player.m_20256_(new Vec3(0, dy, dz));
        player.setOnGround(onGround);
        return frame(firstPerson, 1);
    }

    // In first person, or in third person with the pivot at 0, the squash must still ease only once a tick.
    @ParameterizedTest
    @ValueSource(booleans = {true, false})
    void rollingStretchesTheBodyInTheAirAndSquashesItOnLandingOncePerTick(boolean firstPerson) {
        // Five rising ticks of 0.8 then one falling tick in the air stretch the body: taller, and
        // narrower on x and z.
        for (int i = 0; i < 5; i++) tick(0.8, 0, false, firstPerson);
        PartAnimationData body = tick(-0.8, 0, false, firstPerson).get(PlayerModelPart.BODY);
        assertTrue(body.scaleY > 1 && body.scaleX < 1 && body.scaleZ < 1, body.scaleY + " " + body.scaleX);

        body = tick(0, 0, true, firstPerson).get(PlayerModelPart.BODY);
        assertTrue(body.scaleX > 1 && body.scaleZ > 1, "squash " + body.scaleX);
        for (int frame = 0; frame < 3; frame++) assertEquals(body.scaleX, frame(firstPerson, 1).get(PlayerModelPart.BODY).scaleX);
        // The chest part stays unset in first person, but in third person with the pivot timer
        // never set it is written as exactly 0.
        assertEquals(firstPerson ? null : 0F, frame(firstPerson, 1).get(PlayerModelPart.CHEST).xRot);

        // Forty still ticks on the ground are enough for the squash to ease back to exactly 1 on
        // both axes.
        for (int i = 0; i < 40; i++) body = tick(0, 0, true, firstPerson).get(PlayerModelPart.BODY);
        assertEquals(1F, body.scaleX);
        assertEquals(1F, body.scaleY);
    }

    private float chestDegrees(Builder builder) {
        return (float) Math.toDegrees(builder.get(PlayerModelPart.CHEST).xRot);
    }

    @Test
    void pivotSpinsTheChestWithWalkingInThirdPersonOnly() {
        AnimationUtil.setAnimationTimerValue(player, POWER, "ball_pivot", 15);
        player.setOnGround(true);
        tick(0, 0.25, true, false);
        tick(0, 0.25, true, false);
        // 0.25 blocks a tick is 0.6 walk units, so 4.5 degrees a tick once the spin has started.
        assertEquals(9, chestDegrees(tick(0, 0.25, true, false)), 1e-3);
        // A frame at partial tick 0.5 reads 6.75, halfway between the previous tick's 4.5 and this
        // tick's 9, so the angle is interpolated between ticks.
        assertEquals(6.75, chestDegrees(frame(false, 0.5F)), 1e-3);
        // Walking back by 0.25 turns the spin the other way, from 9 down to 4.5.
        assertEquals(4.5, chestDegrees(tick(0, -0.25, true, false)), 1e-3);

        // A first-person tick writes no chest part at all.
        assertNull(tick(0, 0.25, true, true).parts.get(PlayerModelPart.CHEST));
        assertEquals(9, chestDegrees(tick(0, 0.25, true, false)), 1e-3);

        // Dropping the pivot timer to 0 zeroes the chest, and raising it to 15 again restarts from
        // 0 and then 4.5 rather than resuming.
        AnimationUtil.setAnimationTimerValue(player, POWER, "ball_pivot", 0);
        assertEquals(0, chestDegrees(tick(0, 0.25, true, false)));
        AnimationUtil.setAnimationTimerValue(player, POWER, "ball_pivot", 15);
        assertEquals(0, chestDegrees(tick(0, 0.25, true, false)));
        assertEquals(4.5, chestDegrees(tick(0, 0.25, true, false)), 1e-3);
    }

    @Test
    void rollOffResetsAllStateAndSetsNothing() {
        // Three airborne moving ticks build up stretch and spin before ball_roll is turned off.
        AnimationUtil.setAnimationTimerValue(player, POWER, "ball_pivot", 15);
        for (int i = 0; i < 3; i++) tick(0.8, 0.25, false, false);
        AbilityUtil.setEnabled(player, POWER, "ball_roll", false);
        // With the ability off, the animation writes no part.
        assertTrue(tick(0, 0.25, true, false).parts.isEmpty());

        AbilityUtil.setEnabled(player, POWER, "ball_roll", true);
        Builder builder = tick(0, 0.25, true, false);
        // After re-enabling, the body is back at scale 1 and the chest at one step of 4.5, so
        // nothing from before the switch-off survives.
        assertEquals(1F, builder.get(PlayerModelPart.BODY).scaleY);
        assertEquals(4.5, chestDegrees(builder), 1e-3);
    }
}
