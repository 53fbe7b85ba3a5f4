/*
 * Declares the mod's three blocks in a deferred block registry under the "armory" namespace.
 */
package net.mcreator.armory.init;

import net.mcreator.armory.block.DeruviaBlock;
import net.mcreator.armory.block.SteelBlockBlock;
import net.mcreator.armory.block.SteelOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmoryModBlocks {
	/**
	 * Each supplier builds its block only when this registry fires, so the RegistryObject fields
	 * below resolve only after registration.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "armory");
	public static final RegistryObject<Block> DERUVIA = REGISTRY.register("deruvia", () -> new DeruviaBlock());
	public static final RegistryObject<Block> STEEL_ORE = REGISTRY.register("steel_ore", () -> new SteelOreBlock());
	public static final RegistryObject<Block> STEEL_BLOCK = REGISTRY.register("steel_block", () -> new SteelBlockBlock());
}
