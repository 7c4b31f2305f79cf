// Stand-in for Palladium's IPowerHolder: the holder of a power that uses an ability.
package net.threetag.palladium.power;

public interface IPowerHolder {}
