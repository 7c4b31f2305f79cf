/*
 * Tests each registered ability by calling it directly: the mod starts once through ClientStart,
 * then each test looks an ability up in Ability.REGISTRY, ticks it on test players and levels, and
 * checks what it left in the sound manager, motion, tags, sent packets, properties, events or
 * spawned particles.
 */
package net.cyvavo.alienevo;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import net.cyvavo.alienevo.aliens.chromastone.ChromastoneProperties;
import net.cyvavo.alienevo.client.particle.EvoParticleTypes;
import net.cyvavo.alienevo.forge.AlienEvoForge;
import net.cyvavo.alienevo.sound.RollSound;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ClientStart;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.property.PalladiumProperties;
import net.threetag.palladiumcore.event.EventResult;
import net.threetag.palladiumcore.event.LivingEntityEvents;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AbilitiesTest {

    /**
     * Runs once for the class, so the abilities are registered before any helper looks them up.
     */
    @BeforeAll
    static void startMod() throws Exception {
        ClientStart.start(AlienEvoForge.class.getName());
    }

    private static void tick(String ability, LivingEntity entity, boolean enabled) {
        Ability registered = Ability.REGISTRY.get(AlienEvo.id(ability));
        // A fresh AbilityInstance on every call means nothing an ability keeps in its instance
        // carries from one call to the next; the third argument is always null here.
        registered.tick(entity, new AbilityInstance(registered), null, enabled);
    }

    private static GameProfile profile(String name) {
        return new GameProfile(UUID.randomUUID(), name);
    }

    /**
     * Named leaper so the roll-leap tests find this player's score under that name in the
     * AlienEvo.Roll objective.
     */
    private static ServerPlayer serverPlayer(MinecraftServer server) {
        return new ServerPlayer(new ServerLevel(server), profile("leaper"));
    }

    @Test
    void ballRollPlaysOneLoopingSoundThatFollowsTheLocalPlayerAndFadesOut() {
        AbstractClientPlayer local = new AbstractClientPlayer(new ClientLevel(), profile("local"));
        Minecraft.m_91087_().f_91074_ = local;
        SoundManager sounds = Minecraft.m_91087_().m_91106_();
        sounds.playing.clear();

        tick("ball_roll", local, true);
        tick("ball_roll", local, true);
        // Two enabled ticks in a row must start only one looping sound.
        assertEquals(1, sounds.playing.size());
        RollSound sound = (RollSound) sounds.playing.get(0);
        assertTrue(sound.isLooping());
        assertEquals(AlienEvo.id("arburian_roll"), sound.getSound().location());

        local.setPos(4, 70, -2);
        local.m_20256_(new Vec3(0.3, 0, 0));
        // After 60 ticks at speed 0.3 the sound has settled at pitch 0.775 and volume 0.225 at the
        // player's position; at speed 0.01 its volume then drops to 0.
        for (int i = 0; i < 60; i++) sounds.tick();
        assertEquals(0.775F, sound.getPitch(), 1e-3);
        assertEquals(0.225F, sound.getVolume(), 1e-3);
        assertArrayEquals(new double[] {4, 70, -2}, new double[] {sound.getX(), sound.getY(), sound.getZ()});
        local.m_20256_(new Vec3(0.01, 0, 0));
        for (int i = 0; i < 60; i++) sounds.tick();
        assertEquals(0, sound.getVolume(), 1e-3);

        local.m_20256_(new Vec3(0.3, 0, 0));
        for (int i = 0; i < 60; i++) sounds.tick();
        // Turning the ability off fades the volume linearly over seven ticks: the first still
        // reads 0.225, the seventh 0.225 / 7 ≈ 0.032, and the eighth finishes the sound and
        // removes it.
        tick("ball_roll", local, false);
        for (int i = 0; i < 7; i++) {
            sounds.tick();
            assertEquals(0.225F * (7 - i) / 7, sound.getVolume(), 1e-3);
            assertTrue(sounds.m_120403_(sound));
        }
        sounds.tick();
        assertTrue(sound.finished);
        assertTrue(sounds.playing.isEmpty());

        // Enabling again starts a new RollSound instead of reusing the finished one, and lastTick
        // sets a stop request on it.
        tick("ball_roll", local, true);
        RollSound next = (RollSound) sounds.playing.get(0);
        assertNotSame(sound, next);
        Ability ballRoll = Ability.REGISTRY.get(AlienEvo.id("ball_roll"));
        ballRoll.lastTick(local, new AbilityInstance(ballRoll), null, true);
        assertTrue(next.stopRequested);
    }

    @Test
    void ballRollTouchesNoSoundForAnotherPlayerOrOnTheServer() {
        Minecraft.m_91087_().f_91074_ = new AbstractClientPlayer(new ClientLevel(), profile("local"));
        SoundManager sounds = Minecraft.m_91087_().m_91106_();
        sounds.playing.clear();
        tick("ball_roll", new AbstractClientPlayer(new ClientLevel(), profile("other")), true);
        tick("ball_roll", serverPlayer(new MinecraftServer()), true);
        assertTrue(sounds.playing.isEmpty());
    }

    @Test
    void rollLeapLaunchesAlongTheLookScaledByTheRollScore() {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = serverPlayer(server);
        // A yaw of -90 with level pitch faces +X, so the whole horizontal launch lands on x.
        player.setRot(-90, 0);
        PalladiumProperties.JUMP_KEY_DOWN.set(player, true);
        var score = server.m_129896_().m_83471_("leaper", server.m_129896_().addObjective("AlienEvo.Roll"));

        score.setScore(440);
        tick("roll_leap", player, true);
        // Score 440 gives x 2.0 and score 100 gives x 1.5 while y stays 1.2, so only the
        // horizontal push follows the score; the player is also tagged and a motion packet holding
        // the same Vec3 is sent.
        assertVec(2.0, 1.2, 0, player.m_20184_());
        assertTrue(player.getTags().contains("AlienEvo.Bounce"));
        assertSame(player.m_20184_(), ((ClientboundSetEntityMotionPacket) player.f_8906_.sent.get(0)).motion);

        score.setScore(100);
        tick("roll_leap", player, true);
        assertVec(1.5, 1.2, 0, player.m_20184_());
    }

    @Test
    void rollLeapDoesNothingWithoutObjectiveJumpOrServer() {
        ServerPlayer noObjective = serverPlayer(new MinecraftServer());
        PalladiumProperties.JUMP_KEY_DOWN.set(noObjective, true);
        MinecraftServer server = new MinecraftServer();
        server.m_129896_().m_83471_("leaper", server.m_129896_().addObjective("AlienEvo.Roll")).setScore(440);
        ServerPlayer noJump = serverPlayer(server);
        AbstractClientPlayer client = new AbstractClientPlayer(new ClientLevel(), profile("leaper"));
        PalladiumProperties.JUMP_KEY_DOWN.set(client, true);

        for (Player player : List.of(noObjective, noJump, client)) {
            tick("roll_leap", player, true);
            assertVec(0, 0, 0, player.m_20184_());
            assertTrue(player.getTags().isEmpty());
        }
        assertTrue(noObjective.f_8906_.sent.isEmpty());
    }

    @Test
    void chromastoneTickRegeneratesEnergyByDayAndClampsItOtherwise() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        Player player = new Player(level, profile("chromastone"));
        assertEquals(100, ChromastoneProperties.CHROMASTONE_ENERGY_MAX.get(player));

        assertEquals(10, energyAfter(player, 0, level, 1000));
        assertEquals(105, energyAfter(player, 95, level, 1000));
        assertEquals(100, energyAfter(player, 105, level, 1000));
        assertEquals(50, energyAfter(player, 50, level, 18000));
        assertEquals(0, energyAfter(player, -5, level, 18000));
    }

    /**
     * Sets energy and time of day, ticks once while enabled, and returns the resulting energy.
     */
    private static int energyAfter(Player player, int energy, ServerLevel level, long dayTime) {
        ChromastoneProperties.CHROMASTONE_ENERGY.set(player, energy);
        level.setDayTime(dayTime);
        tick("chromastone_tick", player, true);
        return ChromastoneProperties.CHROMASTONE_ENERGY.get(player);
    }

    @Test
    void chromastoneTickLeavesNonPlayersAndDisabledTicksAlone() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        Player player = new Player(level, profile("chromastone"));
        ChromastoneProperties.CHROMASTONE_ENERGY.set(player, 130);
        // A disabled tick leaves 130 as it is, above the maximum, so the clamp only runs on
        // enabled ticks.
        tick("chromastone_tick", player, false);
        assertEquals(130, ChromastoneProperties.CHROMASTONE_ENERGY.get(player));
        LivingEntity mob = new LivingEntity(level);
        tick("chromastone_tick", mob, true);
        assertNull(ChromastoneProperties.CHROMASTONE_ENERGY.get(mob));
    }

    @Test
    void crystalsapiensIgnoreTheThreeNamedDamageTypesOnly() {
        LivingEntity crystalsapien = new LivingEntity(new ServerLevel(new MinecraftServer()));
        SuperpowerUtil.addSuperpower(crystalsapien, new ResourceLocation("alienevo_aliens", "crystalsapien"));
        LivingEntity other = new LivingEntity(crystalsapien.m_9236_());
        for (ResourceKey<DamageType> type : List.of(DamageTypes.f_268450_, DamageTypes.f_268684_, DamageTypes.f_268515_)) {
            assertEquals(EventResult.cancel(), hurt(crystalsapien, type));
            assertEquals(EventResult.pass(), hurt(other, type));
        }
        assertEquals(EventResult.pass(), hurt(crystalsapien, DamageTypes.key("generic")));
    }

    private static EventResult hurt(LivingEntity entity, ResourceKey<DamageType> type) {
        // Fires the HURT event for 4 damage and returns the invoker's result.
        return LivingEntityEvents.HURT.invoker().livingEntityHurt(entity, new DamageSource(type), new AtomicReference<>(4F));
    }

    @Test
    void pyroniteBeamSendsFireFromTheHandAlongTheLook() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer player = new ServerPlayer(level, profile("pyronite"));
        player.setPos(0, 64, 0);
        // For each arm the fire starts 0.9 ahead on z (yaw 0 faces +Z), 0.23 below the 1.62 eye
        // height, and 0.4 to the side, so x is -0.4 for a right arm and +0.4 for a left one.
        for (HumanoidArm arm : HumanoidArm.values()) {
            player.setMainArm(arm);
            level.particles.clear();
            tick("pyronite_beam", player, true);
            // Each tick sends 3 × 45 = 135 particles with count 0, which in Minecraft turns the
            // offset fields into motion, here about 1.3 along z within 0.15.
            assertEquals(3 * 45, level.particles.size());
            for (Level.Spawned particle : level.particles) {
                assertSame(EvoParticleTypes.PYRONITE_FIRE.get(), particle.options());
                assertEquals(0, particle.count());
                assertVec(arm == HumanoidArm.RIGHT ? -0.4 : 0.4, 64 + 1.62 - 0.23, 0.9, 0.25, new Vec3(particle.x(), particle.y(), particle.z()));
                assertVec(0, 0, 1.3, 0.15, new Vec3(particle.dx(), particle.dy(), particle.dz()));
            }
        }
    }

    @Test
    void pyroniteBeamSendsNothingWhenDisabledOrOnTheClient() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        tick("pyronite_beam", new ServerPlayer(level, profile("pyronite")), false);
        assertTrue(level.particles.isEmpty());
        ClientLevel clientLevel = new ClientLevel();
        tick("pyronite_beam", new AbstractClientPlayer(clientLevel, profile("pyronite")), true);
        assertTrue(clientLevel.particles.isEmpty());
    }

    private static void assertVec(double x, double y, double z, Vec3 actual) {
        assertVec(x, y, z, 1e-6, actual);
    }

    /**
     * Compares x, y and z separately within delta; the shorter form uses 1e-6.
     */
    private static void assertVec(double x, double y, double z, double delta, Vec3 actual) {
        assertEquals(x, actual.f_82479_, delta);
        assertEquals(y, actual.f_82480_, delta);
        assertEquals(z, actual.f_82481_, delta);
    }
}
