/*
 * Responds to a dodge key press by setting f_35934_ on the player's m_150110_() to true for a
 * delay of 13, then setting it back to false. A stored time of at least 25 is required, and the
 * action resets it to 0. Below that, a server-side player is told "On cooldown" instead.
 */
package net.mcreator.armory.procedures;

import net.mcreator.armory.ArmoryMod;
import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DodgeOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).time >= 25) {
			// The dodge starts only when entity.m_20147_() is false. Pressing again while that
			// holds does nothing and keeps the time value.
			if (!entity.m_20147_()) {
				if (entity instanceof Player _player)
					_player.m_150110_().f_35934_ = true;
				if (entity instanceof Player _player)
					_player.m_6885_();
				// Messages are sent only where f_19853_.m_5776_() is false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("invulnerable"), true);
				{
					// Time is reset even if the entity is not a Player. The entity must build time
					// back up to 25 before the next use.
					double _setval = 0;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.time = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The reversal runs later through the server work queue, with the same entity
				// captured. It sets f_35934_ back to false and calls m_6885_ again.
				ArmoryMod.queueServerWork(13, () -> {
					if (entity instanceof Player _player)
						_player.m_150110_().f_35934_ = false;
					if (entity instanceof Player _player)
						_player.m_6885_();
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("not invulnerable"), true);
				});
			}
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ArmoryModVariables.PlayerVariables()).time < 25.0 && entity instanceof Player _player
				&& !_player.f_19853_.m_5776_()) {
			// This is reached only when time is below 25 and the entity is a Player on a side
			// where m_5776_() is false.
			_player.m_5661_(Component.m_237113_("On cooldown"), true);
		}
	}
}
