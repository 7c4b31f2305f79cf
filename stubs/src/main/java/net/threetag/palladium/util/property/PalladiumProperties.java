// Stand-in for Palladium's PalladiumProperties: the properties Palladium keeps on players.
package net.threetag.palladium.util.property;

public class PalladiumProperties {
    public static final PalladiumProperty<Boolean> JUMP_KEY_DOWN = new BooleanProperty("jump_key_down");
}
