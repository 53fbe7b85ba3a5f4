/*
 * Formats the player variable exp with the pattern ##.##, which allows at most two decimals
 * (3.14159 gives 3.14, and 5.0 gives 5), and returns an empty string for a null entity.
 */
package net.mcreator.armory.procedures;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.world.entity.Entity;

public class ExplvlProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new java.text.DecimalFormat("##.##").format((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp);
	}
}
