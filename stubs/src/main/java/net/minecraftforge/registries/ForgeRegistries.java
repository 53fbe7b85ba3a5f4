// Stand-in for net.minecraftforge.registries.ForgeRegistries, with the vanilla blocks world generation uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>("blocks");
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>("items");
	public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>("features");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>("menus");

	static {
		// Registers only air and stone, where the real registry holds every vanilla block.
		BLOCKS.register(new ResourceLocation("air"), Blocks.AIR);
		BLOCKS.register(new ResourceLocation("stone"), Blocks.STONE);
	}
}
