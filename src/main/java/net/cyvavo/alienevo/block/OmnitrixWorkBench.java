/*
 * Plain Block subclass; all behaviour comes from the given properties.
 */
package net.cyvavo.alienevo.block;

import net.minecraft.world.level.block.Block;

public class OmnitrixWorkBench extends Block {

	public OmnitrixWorkBench(Properties properties) {
		super(properties);
	}
}
