/*
 * Declares the mod's items in a deferred item registry under "armory". Most items come from their
 * own classes. DERUVIA, STEEL_ORE and STEEL_BLOCK instead wrap the matching ArmoryModBlocks
 * entries as BlockItems through block(), and all three go into CreativeModeTab.f_40749_. Because
 * these suppliers read ArmoryModBlocks fields, the block registry must be filled before the item
 * registry runs them.
 */
package net.mcreator.armory.init;

import net.mcreator.armory.item.BlasphamBladeItem;
import net.mcreator.armory.item.DambernoItem;
import net.mcreator.armory.item.DespadaItem;
import net.mcreator.armory.item.GraceItem;
import net.mcreator.armory.item.GreatSwordItem;
import net.mcreator.armory.item.KaraSheishouItem;
import net.mcreator.armory.item.SteelIngotItem;
import net.mcreator.armory.item.WoodenKatanaItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmoryModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "armory");
	public static final RegistryObject<Item> GRACE = REGISTRY.register("grace", () -> new GraceItem());
	/**
	 * Each block item is declared here by hand and is not created automatically from the block
	 * registry, so a new block needs its own line like this.
	 */
	public static final RegistryObject<Item> DERUVIA = block(ArmoryModBlocks.DERUVIA, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> BLASPHAM_BLADE = REGISTRY.register("blaspham_blade", () -> new BlasphamBladeItem());
	public static final RegistryObject<Item> DAMBERNO = REGISTRY.register("damberno", () -> new DambernoItem());
	public static final RegistryObject<Item> STEEL_ORE = block(ArmoryModBlocks.STEEL_ORE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> STEEL_BLOCK = block(ArmoryModBlocks.STEEL_BLOCK, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> STEEL_INGOT = REGISTRY.register("steel_ingot", () -> new SteelIngotItem());
	public static final RegistryObject<Item> KARA_SHEISHOU = REGISTRY.register("kara_sheishou", () -> new KaraSheishouItem());
	public static final RegistryObject<Item> WOODEN_KATANA = REGISTRY.register("wooden_katana", () -> new WoodenKatanaItem());
	public static final RegistryObject<Item> GREAT_SWORD = REGISTRY.register("great_sword", () -> new GreatSwordItem());
	public static final RegistryObject<Item> DESPADA = REGISTRY.register("despada", () -> new DespadaItem());

	/**
	 * Names the item by block.getId().m_135815_(), so the block item and its block share a
	 * registry name. block.get() sits inside the supplier so the block is looked up only at
	 * registration time. Calling it while this field is initialised would fail, because the
	 * block's RegistryObject is not yet filled.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
