// Stand-in for Forge and Palladium starting a client: builds the @Mod class, fires client setup and animation registration.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.threetag.palladium.client.model.animation.PalladiumAnimation;
import net.threetag.palladium.event.PalladiumClientEvents;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.event.LifecycleEvents;
import net.threetag.palladiumcore.registry.client.ParticleProviderRegistry;
import net.threetag.palladiumcore.registry.client.RenderTypeRegistry;
import net.threetag.palladiumcore.util.Platform;

public class ClientStart {
    public static final Map<ResourceLocation, PalladiumAnimation> ANIMATIONS = new LinkedHashMap<>();
    private static boolean started;

    public static synchronized void start(String modClass) throws ReflectiveOperationException {
        if (started) return;
        started = true;
        Platform.setClient(true);
        // Builds the class named by the caller, unlike Forge, which finds mod classes by their
        // @Mod annotation.
        Class.forName(modClass).getConstructor().newInstance();
        LifecycleEvents.CLIENT_SETUP.invoker().run();
        PalladiumClientEvents.REGISTER_ANIMATIONS.invoker().register(ANIMATIONS::put);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start(args[0]);
        Registry<Block> blocks = Registry.of(Registries.f_256747_);
        Registry<ParticleType<?>> particles = Registry.of(Registries.f_256890_);
        System.out.println("blocks: " + blocks.keySet());
        System.out.println("items: " + Registry.of(Registries.f_256913_).keySet());
        particles.keySet().forEach(id -> System.out.println("particle type: " + id + " -> "
                + ParticleProviderRegistry.get(particles.get(id)).getClass().getName()));
        System.out.println("sounds: " + Registry.of(Registries.f_256840_).keySet());
        System.out.println("abilities: " + Ability.REGISTRY.keySet());
        System.out.println("animations: " + ANIMATIONS.keySet());
        blocks.keySet().forEach(id -> System.out.println("render type: " + id + " -> " + RenderTypeRegistry.get(blocks.get(id))));
    }
}
