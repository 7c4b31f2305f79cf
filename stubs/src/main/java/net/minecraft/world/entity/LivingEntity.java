// Stand-in for Minecraft's LivingEntity: adds the walk animation and the hand in use.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    public LivingEntity(Level level) {
        super(level);
    }

    /** No item use is modelled here, so the main hand is the hand in use. */
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
}
