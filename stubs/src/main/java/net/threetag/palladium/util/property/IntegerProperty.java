// Stand-in for Palladium's IntegerProperty.
package net.threetag.palladium.util.property;

public class IntegerProperty extends PalladiumProperty<Integer> {
    public IntegerProperty(String key) {
        super(key);
    }
}
