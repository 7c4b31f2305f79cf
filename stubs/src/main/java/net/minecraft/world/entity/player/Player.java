// Stand-in for Minecraft's Player: its profile and main arm.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Player can be built directly here, unlike Minecraft, where Player is abstract.
 */
public class Player extends LivingEntity {
    private final GameProfile profile;
    private HumanoidArm mainArm = HumanoidArm.RIGHT;

    public Player(Level level, GameProfile profile) {
        super(level);
        this.profile = profile;
    }

    public GameProfile m_36316_() { return profile; }
    public HumanoidArm m_5737_() { return mainArm; }
    public void setMainArm(HumanoidArm arm) { mainArm = arm; }
}
