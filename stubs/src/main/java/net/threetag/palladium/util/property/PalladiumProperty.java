// Stand-in for Palladium's PalladiumProperty: a named property whose value each entity keeps.
package net.threetag.palladium.util.property;

import net.minecraft.world.entity.Entity;

public class PalladiumProperty<T> {
    private final String key;

    public PalladiumProperty(String key) {
        this.key = key;
    }

    /** Nothing is synced or documented in this stand-in host, so these only keep the chain going. */
    public PalladiumProperty<T> sync(SyncType syncType) { return this; }

    public PalladiumProperty<T> configurable(String description) { return this; }

    public String getKey() { return key; }

    public T get(Entity entity) { return EntityPropertyHandler.getHandler(entity).get(this); }

    public void set(Entity entity, T value) { EntityPropertyHandler.getHandler(entity).set(this, value); }
}
