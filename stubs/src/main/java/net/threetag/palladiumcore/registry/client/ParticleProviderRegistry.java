// Stand-in for PalladiumCore's ParticleProviderRegistry: pairs particle types with the providers the client makes them with.
package net.threetag.palladiumcore.registry.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleProviderRegistry {
    private static final Map<Supplier<? extends ParticleType<?>>, DeferredProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <T extends ParticleOptions> void register(Supplier<? extends ParticleType<T>> type, DeferredProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The provider of a type, made with the sprites of its particle definition. */
    @SuppressWarnings("unchecked")
    public static <T extends ParticleOptions> ParticleProvider<T> get(ParticleType<T> type) {
        for (var entry : PROVIDERS.entrySet()) {
            if (entry.getKey().get() == type) return ((DeferredProvider<T>) entry.getValue()).create(new SpriteSet() {});
        }
        return null;
    }

    public interface DeferredProvider<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
