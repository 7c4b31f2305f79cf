// Stand-in for Palladium's BooleanProperty.
package net.threetag.palladium.util.property;

/**
 * Keeps only its key; no JSON parsing, unlike Palladium's.
 */
public class BooleanProperty extends PalladiumProperty<Boolean> {
    public BooleanProperty(String key) {
        super(key);
    }
}
