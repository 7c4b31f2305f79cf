/*
 * Declares accessors only, and the implementing class stores each value. The alienevo$ prefix on
 * every method keeps these names apart from the player class's own methods once mixed in.
 */
package net.cyvavo.alienevo.entity;

/**
 * Chest-spin state that AbstractClientPlayerMixin adds to every client player.
 */
public interface AlienEvoPlayerExtension {
    float alienevo$getChestSpinPhase();
    void alienevo$setChestSpinPhase(float v);
    float alienevo$getChestSpinPhaseO();
    void alienevo$setChestSpinPhaseO(float v);
    float alienevo$getChestSpinOmega();
    void alienevo$setChestSpinOmega(float v);
    float alienevo$getChestSpinOmegaO();
    void alienevo$setChestSpinOmegaO(float v);
    boolean alienevo$isChestSpinCoasting();
    void alienevo$setChestSpinCoasting(boolean v);
    float alienevo$getChestSpinCoastTarget();
    void alienevo$setChestSpinCoastTarget(float v);
}
