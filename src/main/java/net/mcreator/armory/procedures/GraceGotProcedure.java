/*
 * Gives a player one DERUVIA block item the first time the GraceGot flag is unset, then sets that
 * flag and syncs it. This runs automatically on each player login and can also be called directly.
 */
package net.mcreator.armory.procedures;

import javax.annotation.Nullable;

import net.mcreator.armory.init.ArmoryModBlocks;
import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The class is registered on the Forge event bus, so onPlayerLoggedIn runs for every login event.
 */
@Mod.EventBusSubscriber
public class GraceGotProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * This is an entry point with no event. It shares the same one-time check as the login path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Later logins see GraceGot true and skip the gift entirely.
		if (!entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).GraceGot) {
			if (entity instanceof Player _player) {
				// The stack count is set to 1. ItemHandlerHelper.giveItemToPlayer puts it in the
				// player's inventory.
				ItemStack _setstack = new ItemStack(ArmoryModBlocks.DERUVIA.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The flag is set even for a non-Player entity that received no item. This happens
				// only when the capability is present; without it the flag is never set.
				boolean _setval = true;
				entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GraceGot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
