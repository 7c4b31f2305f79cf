// Stand-in for Palladium's AbilityInstance: one use of an ability, with its own unique properties.
package net.threetag.palladium.power.ability;

import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class AbilityInstance {
    private final Ability ability;
    private final PropertyManager propertyManager = new PropertyManager();

    public AbilityInstance(Ability ability) {
        this.ability = ability;
        ability.registerUniqueProperties(propertyManager);
    }

    public <T> T getProperty(PalladiumProperty<T> property) {
        return (propertyManager.isRegistered(property) ? propertyManager : ability.propertyManager).get(property);
    }
}
