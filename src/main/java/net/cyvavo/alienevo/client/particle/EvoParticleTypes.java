/*
 * Declares the mod's particle types in one deferred register and binds each type to the client
 * factory that builds its particles. FIRE carries per-spawn FireParticleOptions colour data, while
 * PYRONITE_FIRE is a plain type with no data.
 */
package net.cyvavo.alienevo.client.particle;

import com.mojang.serialization.Codec;

import net.cyvavo.alienevo.AlienEvo;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;
import net.threetag.palladiumcore.registry.client.ParticleProviderRegistry;

public class EvoParticleTypes {

	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(AlienEvo.MOD_ID, Registries.f_256890_);

	/**
	 * An anonymous subclass is needed so the type can return FireParticleOptions.CODEC from
	 * m_7652_. DESERIALIZER covers command text and network buffers.
	 */
	public static final RegistrySupplier<ParticleType<FireParticleOptions>> FIRE = PARTICLE_TYPES.register("fire",
			() -> new ParticleType<FireParticleOptions>(false, FireParticleOptions.DESERIALIZER) {
				@Override
				public Codec<FireParticleOptions> m_7652_() {
					return FireParticleOptions.CODEC;
				}
			});

	public static final RegistrySupplier<SimpleParticleType> PYRONITE_FIRE = PARTICLE_TYPES.register("pyronite_fire", () -> new SimpleParticleType(false));


	/**
	 * Links FIRE to FireParticle.Provider and PYRONITE_FIRE to PyroniteFireParticle.Provider. Each
	 * provider receives the sprite set its particles pick textures from.
	 */
	public static void initProviders() {
		ParticleProviderRegistry.register(FIRE, FireParticle.Provider::new);
		ParticleProviderRegistry.register(PYRONITE_FIRE, PyroniteFireParticle.Provider::new);
	}
}
