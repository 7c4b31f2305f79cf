/*
 * Holds the mod's block deferred register, keyed by AlienEvo.MOD_ID. Each entry is given as a
 * supplier, so the register builds the block instead of it being built when this class loads.
 */
package net.cyvavo.alienevo.block;

import net.cyvavo.alienevo.AlienEvo;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class AlienEvoBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(AlienEvo.MOD_ID, Registries.f_256747_);
	
	/**
	 * Registered under the path "omnitrix_workbench"; other code reaches the block through this
	 * supplier.
	 */
	public static final RegistrySupplier<Block> OMNITRIX_WORKBENCH = BLOCKS.register("omnitrix_workbench", () -> new OmnitrixWorkBench(BlockBehaviour.Properties.m_284310_()
							.m_60918_(SoundType.f_56725_)
							.m_60999_()
							.m_60913_(1.9F,1200.0F)
							.m_60955_()));
}
