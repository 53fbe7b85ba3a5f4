/*
 * Writes the player's str level as text into a GUI text box. The caller passes the screen's widget
 * map as guistate. The level is read from the ArmoryModVariables capability, turned into a digit
 * string for 0 to 5, and set on the EditBox stored under text:label_strlvl.
 */
package net.mcreator.armory.procedures;

import java.util.HashMap;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

public class DRUVIAValueProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String strlvl = "";
		// Each branch reads the capability again. A value outside 0 to 5, such as 6, keeps strlvl
		// as it was first set, so the box gets empty text.
		if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 0) {
			strlvl = "0";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 1) {
			strlvl = "1";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 2) {
			strlvl = "2";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 3) {
			strlvl = "3";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 4) {
			strlvl = "4";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 5) {
			strlvl = "5";
		}
		// Nothing is written when the key is absent or maps to something other than an EditBox,
		// because the pattern binds _tf only on a match.
		if (guistate.get("text:label_strlvl") instanceof EditBox _tf)
			_tf.m_94144_(strlvl);
	}
}
