// Stand-in for Palladium's Easing.
package net.threetag.palladium.util;

public enum Easing { LINEAR }
