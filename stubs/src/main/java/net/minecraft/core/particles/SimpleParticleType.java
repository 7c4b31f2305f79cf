// Stand-in for Minecraft's SimpleParticleType: a particle type that is its own options, with no data.
package net.minecraft.core.particles;

import com.google.gson.JsonNull;
import com.mojang.brigadier.StringReader;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    private static final Deserializer<SimpleParticleType> DESERIALIZER = new Deserializer<>() {
        public SimpleParticleType m_5739_(ParticleType<SimpleParticleType> type, StringReader reader) { return (SimpleParticleType) type; }
        public SimpleParticleType m_6507_(ParticleType<SimpleParticleType> type, FriendlyByteBuf buf) { return (SimpleParticleType) type; }
    };

    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter, DESERIALIZER);
    }

    @Override
    public SimpleParticleType m_6012_() { return this; }

    @Override
    public void m_7711_(FriendlyByteBuf buf) {}

    @Override
    public String m_5942_() { return String.valueOf(Registry.of(Registries.f_256890_).getKey(this)); }

    @Override
    public Codec<SimpleParticleType> m_7652_() { return Codec.of(type -> JsonNull.INSTANCE, json -> this); }
}
