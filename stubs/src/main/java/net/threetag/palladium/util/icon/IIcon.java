// Stand-in for Palladium's IIcon.
package net.threetag.palladium.util.icon;

public interface IIcon {}
