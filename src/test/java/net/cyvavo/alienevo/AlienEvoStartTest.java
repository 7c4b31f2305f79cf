/*
 * Starts the mod through ClientStart and checks that each registry it fills holds exactly the
 * expected ids and that every asset those entries name exists under /assets/alienevo. JSON files
 * are read from the classpath, and each alienevo: id in them becomes a resource path.
 */
package net.cyvavo.alienevo;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Set;

import net.cyvavo.alienevo.block.OmnitrixWorkBench;
import net.cyvavo.alienevo.client.model.animation.ChestSpinAnimation;
import net.cyvavo.alienevo.forge.AlienEvoForge;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ClientStart;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladiumcore.registry.client.ParticleProviderRegistry;
import net.threetag.palladiumcore.registry.client.RenderTypeRegistry;
import org.junit.jupiter.api.Test;

class AlienEvoStartTest {

    @Test
    void clientStartRegistersEveryEntryWithItsResources() throws Exception {
        ClientStart.start(AlienEvoForge.class.getName());

        Registry<Block> blocks = Registry.of(Registries.f_256747_);
        // Exactly one block; its BlockItem must wrap the very same Block instance, and the
        // blockstate and item model must both point at the block model.
        assertEquals(Set.of(AlienEvo.id("omnitrix_workbench")), blocks.keySet());
        Block workbench = blocks.get(AlienEvo.id("omnitrix_workbench"));
        assertInstanceOf(OmnitrixWorkBench.class, workbench);
        assertSame(workbench, ((BlockItem) Registry.of(Registries.f_256913_).get(AlienEvo.id("omnitrix_workbench"))).getBlock());
        assertSame(RenderType.m_110463_(), RenderTypeRegistry.get(workbench));
        assertEquals("Omnitrix Workbench", json("lang/en_us.json").get("block.alienevo.omnitrix_workbench").getAsString());
        assertEquals("alienevo:block/omnitrix_workbench", json("blockstates/omnitrix_workbench.json")
                .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("alienevo:block/omnitrix_workbench", json("models/item/omnitrix_workbench.json").get("parent").getAsString());
        // The block model's all texture, minus its namespace, must exist as a PNG.
        assertResource("textures/" + path(json("models/block/omnitrix_workbench.json").getAsJsonObject("textures").get("all")) + ".png");

        Registry<ParticleType<?>> particles = Registry.of(Registries.f_256890_);
        assertEquals(Set.of(AlienEvo.id("fire"), AlienEvo.id("pyronite_fire")), particles.keySet());
        // Every particle type needs a client provider, and each texture in its particles JSON must
        // exist.
        for (ResourceLocation id : particles.keySet()) {
            assertNotNull(ParticleProviderRegistry.get(particles.get(id)), id.toString());
            json("particles/" + id.path() + ".json").getAsJsonArray("textures")
                    .forEach(texture -> assertResource("textures/particle/" + path(texture) + ".png"));
        }

        assertEquals(Set.of(AlienEvo.id("arburian_roll")), Registry.of(Registries.f_256840_).keySet());
        json("sounds.json").getAsJsonObject("arburian_roll").getAsJsonArray("sounds")
                .forEach(sound -> assertResource("sounds/" + path(sound) + ".ogg"));

        // Abilities from both EvoAbilities and AlienHandler land in one registry, so the set holds
        // all four.
        assertEquals(Set.of(AlienEvo.id("chromastone_tick"), AlienEvo.id("pyronite_beam"), AlienEvo.id("ball_roll"), AlienEvo.id("roll_leap")),
                Ability.REGISTRY.keySet());
        // The roll animation must be a ChestSpinAnimation.
        assertInstanceOf(ChestSpinAnimation.class, ClientStart.ANIMATIONS.get(AlienEvo.id("roll")));
    }

    private static String path(com.google.gson.JsonElement id) {
        String text = id.getAsString();
        // Every id must be in the alienevo namespace, because the path is looked up only under
        // /assets/alienevo.
        assertTrue(text.startsWith("alienevo:"), text);
        return text.substring("alienevo:".length());
    }

    private static void assertResource(String path) {
        assertNotNull(AlienEvo.class.getResource("/assets/alienevo/" + path), path);
    }

    private static JsonObject json(String path) throws Exception {
        // Checked first so a missing file fails with its path; getResourceAsStream would give null
        // and the reader would throw without naming the file.
        assertResource(path);
        try (var reader = new InputStreamReader(AlienEvo.class.getResourceAsStream("/assets/alienevo/" + path))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
