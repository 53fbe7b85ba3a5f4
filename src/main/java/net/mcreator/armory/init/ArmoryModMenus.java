/*
 * Registers the "stats" menu type in a deferred menu registry under "armory".
 * IForgeMenuType.create builds it from the StatsMenu constructor reference, which receives the
 * window id, the player inventory and the extra buffer data when the menu opens.
 */
package net.mcreator.armory.init;

import net.mcreator.armory.world.inventory.StatsMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmoryModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "armory");
	public static final RegistryObject<MenuType<StatsMenu>> STATS = REGISTRY.register("stats", () -> IForgeMenuType.create(StatsMenu::new));
}
