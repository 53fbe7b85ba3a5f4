/*
 * Turns the player's defense capability value into a single text digit. It runs on every player
 * respawn through the Forge event bus, and the public execute lets callers get the string for any
 * entity.
 */
package net.mcreator.armory.procedures;

import javax.annotation.Nullable;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeflvlProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Returns the same string as the event path, for callers that have no event.
	 */
	public static String execute(Entity entity) {
		return execute(null, entity);
	}

	/**
	 * The comparisons are exact, so only the whole values 0 to 5 map to "0" to "5". Any other
	 * value, such as 2.5 or 6, gives the empty string, as does a null entity.
	 */
	private static String execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return "";
		String deflvl = "";
		if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).defense == 0.0) {
			deflvl = "0";
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).defense == 1.0) {
			deflvl = "1";
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).defense == 2.0) {
			deflvl = "2";
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).defense == 3.0) {
			deflvl = "3";
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).defense == 4.0) {
			deflvl = "4";
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).defense == 5.0) {
			deflvl = "5";
		}
		return deflvl;
	}
}
