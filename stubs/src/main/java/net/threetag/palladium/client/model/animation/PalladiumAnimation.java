// Stand-in for Palladium's PalladiumAnimation: animate runs every rendered frame and fills the builder's model parts.
package net.threetag.palladium.client.model.animation;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.threetag.palladium.util.Easing;

public abstract class PalladiumAnimation {
    private final int priority;

    public PalladiumAnimation(int priority) {
        this.priority = priority;
    }

    public abstract void animate(Builder builder, AbstractClientPlayer player, HumanoidModel<?> model, FirstPersonContext firstPersonContext, float partialTicks);

    /**
     * Only two parts exist here, where Palladium's enum has more.
     */
    public enum PlayerModelPart { CHEST, BODY }

    public record FirstPersonContext(boolean firstPerson) {}

    /**
     * Only records part values; nothing here applies them to the model, as Palladium does.
     */
    public static class Builder {
        public final Map<PlayerModelPart, PartAnimationData> parts = new EnumMap<>(PlayerModelPart.class);

        public PartAnimationData get(PlayerModelPart part) {
            return parts.computeIfAbsent(part, p -> new PartAnimationData());
        }
    }

    public static class PartAnimationData {
        public Float xRot, scaleX, scaleY, scaleZ;
        public Easing easing;
        public float progress = 1F;

        public PartAnimationData setXRotDegrees(float degrees) { xRot = (float) Math.toRadians(degrees); return this; }
        public PartAnimationData scaleX(float scale) { scaleX = scale; return this; }
        public PartAnimationData scaleY(float scale) { scaleY = scale; return this; }
        public PartAnimationData scaleZ(float scale) { scaleZ = scale; return this; }

        public PartAnimationData animate(Easing easing, float progress) {
            this.easing = easing;
            this.progress = progress;
            return this;
        }
    }
}
