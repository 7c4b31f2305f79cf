// Stand-in for PalladiumCore's RenderTypeRegistry: the render type of each block.
package net.threetag.palladiumcore.registry.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;

public class RenderTypeRegistry {
    private static final Map<Block, RenderType> BLOCKS = new HashMap<>();

    /**
     * Only records pairs here; nothing reaches Minecraft's block render layers.
     */
    public static void registerBlock(RenderType renderType, Block... blocks) {
        for (Block block : blocks) BLOCKS.put(block, renderType);
    }

    public static RenderType get(Block block) { return BLOCKS.get(block); }
}
