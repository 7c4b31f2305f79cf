// Stand-in for Minecraft's ParticleRenderType; which constant the mod names does not matter to it.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107430_ = new ParticleRenderType() {};
}
