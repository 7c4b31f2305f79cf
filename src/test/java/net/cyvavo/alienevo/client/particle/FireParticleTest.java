/*
 * Checks the FIRE particle options parsed from command text, their round trips through a network
 * buffer, the codec and the string form, and how the FIRE and PYRONITE_FIRE client particles
 * change colour, spawn other particles and move over their life. Particles come from the providers
 * registered at mod start and are ticked by hand until they die.
 */
package net.cyvavo.alienevo.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.Unpooled;

import java.util.Locale;

import net.cyvavo.alienevo.forge.AlienEvoForge;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fml.ClientStart;
import net.threetag.palladiumcore.registry.client.ParticleProviderRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FireParticleTest {

    @BeforeAll
    static void startMod() throws Exception {
        ClientStart.start(AlienEvoForge.class.getName());
    }

    private static FireParticleOptions parse(String text) throws CommandSyntaxException {
        return EvoParticleTypes.FIRE.get().getDeserializer().m_5739_(EvoParticleTypes.FIRE.get(), new StringReader(text));
    }

    private static void assertChannels(FireParticleOptions options, float... channels) {
        assertArrayEquals(channels, new float[] {options.sr, options.sg, options.sb, options.er, options.eg, options.eb}, 1e-6F);
    }

    @Test
    void commandTextGivesTwoHexColoursOrSixFloats() throws CommandSyntaxException {
        // A hex colour maps each byte to 0 to 1, so 80 gives 128 / 255 ≈ 0.502, and the quoted
        // form is accepted too; six plain floats are taken as given, even -1 and 2.
        assertChannels(parse(" #FF8000 \"#0000FF\""), 1, 128 / 255F, 0, 0, 0, 1);
        assertChannels(parse(" 0.5 1 0 0.25 -1 2"), 0.5F, 1, 0, 0.25F, -1, 2);
    }

    @Test
    void commandTextRejectsAHexColourFollowedByOtherTextAndMissingValues() {
        // Rejected: a hex colour followed by a float, a lone hex colour, only five floats, and a
        // word that is neither hex nor a float.
        for (String text : new String[] {" FF8000 0.5", " FF8000", " 0.5 1 0 0.25 1", " red 1 0 0 0 0"}) {
            assertThrows(CommandSyntaxException.class, () -> parse(text), text);
        }
    }

    @Test
    void networkJsonAndStringFormsGiveBackTheSameChannels() throws CommandSyntaxException {
        FireParticleOptions options = parse(" FF8000 00FF80");
        assertSame(EvoParticleTypes.FIRE.get(), options.m_6012_());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Options written to a buffer and encoded with the codec must both decode to the same six
        // values.
        options.m_7711_(buf);
        float[] channels = {options.sr, options.sg, options.sb, options.er, options.eg, options.eb};
        assertChannels(EvoParticleTypes.FIRE.get().getDeserializer().m_6507_(EvoParticleTypes.FIRE.get(), buf), channels);
        assertChannels(EvoParticleTypes.FIRE.get().m_7652_().decode(FireParticleOptions.CODEC.encode(options)), channels);

        Locale locale = Locale.getDefault();
        // The string form must keep a point and six decimals under a German default locale, whose
        // decimal separator is a comma; the finally restores the locale for other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1.000000 0.501961 0.000000 0.000000 1.000000 0.501961", options.m_5942_());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    void fireParticleReachesItsEndColourAtHalfLifeAndSmokesOnlyInItsSecondHalf() {
        ClientLevel level = new ClientLevel();
        var provider = ParticleProviderRegistry.get(EvoParticleTypes.FIRE.get());
        for (int n = 0; n < 40; n++) {
            Particle particle = provider.m_6966_(new FireParticleOptions(1, 0, 0, 0, 0.5F, 1), level, 0, 64, 0, 0, 0, 0);
            assertInstanceOf(FireParticle.class, particle);
            assertArrayEquals(new float[] {1, 0, 0}, particle.getColor());
            int lifetime = particle.getLifetime();
            assertTrue(lifetime >= 5 && lifetime <= 24, "lifetime " + lifetime);
            for (int age = 1; particle.isAlive(); age++) {
                int spawned = level.particles.size();
                particle.m_5989_();
                // From the tick where age × 2 reaches the lifetime, the colour is exactly the end
                // colour, so a lifetime of 10 reaches (0, 0.5, 1) at age 5.
                if (age * 2 >= lifetime) assertArrayEquals(new float[] {0, 0.5F, 1}, particle.getColor(), 1e-6F);
                else assertNotEquals(0, particle.getColor()[0]);
                if (level.particles.size() > spawned) {
                    // A particle spawned during a tick must come after half the life: with
                    // lifetime 10, the first is allowed at age 6.
                    assertTrue(age > lifetime / 2F, "smoke at age " + age + " of " + lifetime);
                    assertSame(ParticleTypes.f_123762_, level.particles.get(spawned).options());
                }
                // A particle may live at most one tick past its lifetime.
                assertTrue(age <= lifetime + 1);
            }
            // Although it starts with no motion, the particle ends above its spawn height of 64.
            assertTrue(particle.getPos()[1] > 64);
        }
        // Across all forty, at least one particle must have spawned something.
        assertFalse(level.particles.isEmpty());
    }

    @Test
    void pyroniteFireParticleKeepsItsColourWithTheSameLifetimeAndMotion() {
        var type = EvoParticleTypes.PYRONITE_FIRE.get();
        Particle particle = ParticleProviderRegistry.get(type).m_6966_(type, new ClientLevel(), 0, 64, 0, 0, 0, 0);
        assertInstanceOf(PyroniteFireParticle.class, particle);
        int lifetime = particle.getLifetime();
        assertTrue(lifetime >= 5 && lifetime <= 24, "lifetime " + lifetime);
        for (int age = 1; particle.isAlive(); age++) {
            particle.m_5989_();
            // PYRONITE_FIRE stays at 1, 1, 1 on every tick, with the same lifetime range and rise
            // as FIRE.
            assertArrayEquals(new float[] {1, 1, 1}, particle.getColor());
            assertTrue(age <= lifetime + 1);
        }
        assertTrue(particle.getPos()[1] > 64);
    }
}
