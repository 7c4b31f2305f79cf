// Stand-in for Palladium's PalladiumProperty: a named property whose value each entity keeps.
package net.threetag.palladium.util.property;

import net.minecraft.world.entity.Entity;

public class PalladiumProperty<T> {
    private final String key;
    private SyncType syncType = SyncType.NONE;
    private String description;

    public PalladiumProperty(String key) {
        this.key = key;
    }

    public String getKey() { return key; }

    public PalladiumProperty<T> sync(SyncType syncType) { this.syncType = syncType; return this; }

    public PalladiumProperty<T> configurable(String description) { this.description = description; return this; }

    public T get(Entity entity) { return EntityPropertyHandler.getHandler(entity).get(this); }

    public void set(Entity entity, T value) { EntityPropertyHandler.getHandler(entity).set(this, value); }
}
