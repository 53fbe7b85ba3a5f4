/*
 * Gives false for a null entity or when the player variables' defense is exactly 5, and true
 * otherwise; without the capability a new PlayerVariables supplies the value.
 */
package net.mcreator.armory.procedures;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.world.entity.Entity;

public class DefButtonFalseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).defense == 5) {
			return false;
		}
		return true;
	}
}
