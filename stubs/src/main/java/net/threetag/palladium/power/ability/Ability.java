// Stand-in for Palladium's Ability: its registry, its configurable properties and the ticks Palladium runs.
package net.threetag.palladium.power.ability;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.icon.IIcon;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class Ability {
    public static final Registry<Ability> REGISTRY = Registry.of(ResourceKey.createRegistryKey(new ResourceLocation("palladium", "abilities")));
    public static final PalladiumProperty<IIcon> ICON = new PalladiumProperty<>("icon");
    /**
     * Starts empty, so a property read before withProperty gives null; Palladium's constructor
     * registers defaults.
     */
    final PropertyManager propertyManager = new PropertyManager();

    public <T> Ability withProperty(PalladiumProperty<T> property, T value) {
        propertyManager.register(property, value);
        return this;
    }

    public void registerUniqueProperties(PropertyManager manager) {}

    public void tick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {}

    public void lastTick(LivingEntity entity, AbilityInstance entry, IPowerHolder holder, boolean enabled) {}
}
