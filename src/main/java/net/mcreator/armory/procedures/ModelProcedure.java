/*
 * Returns the given entity unchanged, or null for null; the world and coordinates are not used.
 */
package net.mcreator.armory.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ModelProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
