/*
 * Adds 1 to the synced player variable time at the END of each player tick and then syncs it;
 * execute(Entity) applies the same single step without an event.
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
public class DodgeCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires this event at both START and END of every player tick, so keeping only END
		// adds one per tick rather than two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).time + 1;
			entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.time = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
