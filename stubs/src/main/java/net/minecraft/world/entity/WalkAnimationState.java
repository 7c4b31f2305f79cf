// Stand-in for Minecraft's WalkAnimationState: walk speed and the walk position it accumulates.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public void m_267566_(float speed, float factor) {
        this.speed += (speed - this.speed) * factor;
        this.position += this.speed;
    }

    public float m_267756_() { return position; }
}
