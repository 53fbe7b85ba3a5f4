// Stand-in for net.minecraft.client.gui.screens.inventory.InventoryScreen: prints the entity model it draws.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryRaw(int x, int y, int scale, float angleXComponent, float angleYComponent, LivingEntity entity) {
		// This stub prints a line instead of drawing the entity model as Minecraft does.
		System.out.println("entity " + entity.getClass().getSimpleName() + " at " + x + ", " + y + " scale " + scale + " (health " + entity.m_21223_() + "/" + entity.m_21233_() + ")");
	}
}
