/*
 * Adds per-player chest spin state to client-side players by mixing into AbstractClientPlayer and
 * implementing AlienEvoPlayerExtension, so other code can cast a client player to that interface
 * to read and write it. The state is a phase and an omega, each with an O counterpart, a coasting
 * flag and a coast target. The accessors only store and return values, so the update rules live in
 * the callers.
 */
package net.cyvavo.alienevo.mixin;

import net.cyvavo.alienevo.entity.AlienEvoPlayerExtension;
import net.minecraft.client.player.AbstractClientPlayer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(AbstractClientPlayer.class)
public class AbstractClientPlayerMixin implements AlienEvoPlayerExtension {

    /**
     * The alienevo$ prefix keeps these members from clashing with the target class. Every value
     * starts at zero with coasting off, so a new player has no spin.
     */
    private float alienevo$chestSpinPhase = 0f;
    /**
     * Nothing here copies a current value into its O slot; callers must do that themselves if they
     * want a previous-step value.
     */
    private float alienevo$chestSpinPhaseO = 0f;
    private float alienevo$chestSpinOmega = 0f;
    private float alienevo$chestSpinOmegaO = 0f;
    private boolean alienevo$chestSpinCoasting = false;
    private float alienevo$chestSpinCoastTarget = 0f;

    @Override public float alienevo$getChestSpinPhase() { return alienevo$chestSpinPhase; }
    @Override public void alienevo$setChestSpinPhase(float v) { alienevo$chestSpinPhase = v; }
    @Override public float alienevo$getChestSpinPhaseO() { return alienevo$chestSpinPhaseO; }
    @Override public void alienevo$setChestSpinPhaseO(float v) { alienevo$chestSpinPhaseO = v; }
    @Override public float alienevo$getChestSpinOmega() { return alienevo$chestSpinOmega; }
    @Override public void alienevo$setChestSpinOmega(float v) { alienevo$chestSpinOmega = v; }
    @Override public float alienevo$getChestSpinOmegaO() { return alienevo$chestSpinOmegaO; }
    @Override public void alienevo$setChestSpinOmegaO(float v) { alienevo$chestSpinOmegaO = v; }
    @Override public boolean alienevo$isChestSpinCoasting() { return alienevo$chestSpinCoasting; }
    @Override public void alienevo$setChestSpinCoasting(boolean v) { alienevo$chestSpinCoasting = v; }
    @Override public float alienevo$getChestSpinCoastTarget() { return alienevo$chestSpinCoastTarget; }
    @Override public void alienevo$setChestSpinCoastTarget(float v) { alienevo$chestSpinCoastTarget = v; }
}
