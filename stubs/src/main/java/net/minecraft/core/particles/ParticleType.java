// Stand-in for Minecraft's ParticleType: its deserializer and codec.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public abstract class ParticleType<T extends ParticleOptions> {
    private final ParticleOptions.Deserializer<T> deserializer;

    /**
     * The limiter flag is dropped here, unlike Minecraft, which keeps it on the type.
     */
    public ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> deserializer) {
        this.deserializer = deserializer;
    }

    public ParticleOptions.Deserializer<T> getDeserializer() { return deserializer; }

    public abstract Codec<T> m_7652_();
}
