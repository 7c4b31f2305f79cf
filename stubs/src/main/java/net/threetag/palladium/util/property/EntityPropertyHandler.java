// Stand-in for Palladium's EntityPropertyHandler: an entity's properties, registered through REGISTER_PROPERTY on first use.
package net.threetag.palladium.util.property;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.threetag.palladium.event.PalladiumEvents;

public class EntityPropertyHandler extends PropertyManager {
    private static final Map<Entity, EntityPropertyHandler> HANDLERS = new WeakHashMap<>();
    private final Entity entity;

    private EntityPropertyHandler(Entity entity) {
        this.entity = entity;
    }

    /**
     * Made on first lookup, where Palladium builds it when the entity is constructed.
     */
    public static EntityPropertyHandler getHandler(Entity entity) {
        EntityPropertyHandler handler = HANDLERS.get(entity);
        if (handler == null) {
            HANDLERS.put(entity, handler = new EntityPropertyHandler(entity));
            if (entity instanceof Player) handler.register(PalladiumProperties.JUMP_KEY_DOWN, false);
            PalladiumEvents.REGISTER_PROPERTY.invoker().register(handler);
        }
        return handler;
    }

    public Entity getEntity() { return entity; }
}
