/*
 * Turns a player's stored health level into a display string: each whole value from 0 to 5 becomes
 * its digit, and anything else, or a null entity, becomes the empty string. The level is read from
 * the mod's player-variables capability. A fresh default variables object is used when the
 * capability is absent. The tick handler calls the same private lookup as the public
 * execute(Entity), which passes a null event.
 */
package net.mcreator.armory.procedures;

import javax.annotation.Nullable;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HplvlProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phase of every tick, so this filter runs
		// the lookup once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static String execute(Entity entity) {
		return execute(null, entity);
	}

	private static String execute(@Nullable Event event, Entity entity) {
		// A null entity yields the empty string, the same result as an out-of-range level.
		if (entity == null)
			return "";
		String hplvl = "";
		// Each branch re-reads the capability and compares health by exact equality, so only the
		// exact values 0 through 5 match; for example a health of 6 falls through every branch.
		if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 0) {
			hplvl = "0";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 1) {
			hplvl = "1";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 2) {
			hplvl = "2";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 3) {
			hplvl = "3";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 4) {
			hplvl = "4";
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 5) {
			hplvl = "5";
		}
		return hplvl;
	}
}
