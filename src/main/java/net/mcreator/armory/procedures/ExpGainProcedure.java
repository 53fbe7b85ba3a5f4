/*
 * Awards experience to the entity behind a death. On each LivingDeathEvent, the entity from
 * m_7639_ on the damage source becomes sourceentity. If the dead entity is an Animal or a Monster,
 * a fixed amount is added to that entity's exp capability value and synced, and a player is shown
 * the gain as a message.
 */
package net.mcreator.armory.procedures;

import javax.annotation.Nullable;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExpGainProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// execute returns early when the source entity is null, so deaths without one award
			// nothing.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A killer that is not a Player keeps givenXP at 0, so its exp is rewritten unchanged if
		// it carries the capability.
		double givenXP = 0;
		if (entity instanceof Animal) {
			if (sourceentity instanceof Player) {
				givenXP = 0.1;
			}
			{
				// Example: a player with exp 1.0 who kills a Monster ends with 1.25 and is shown
				// "+0.25 EXP".
				double _setval = sourceentity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ArmoryModVariables.PlayerVariables()).exp + givenXP;
				sourceentity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.exp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("+" + givenXP + " EXP"), true);
		} else if (entity instanceof Monster) {
			if (sourceentity instanceof Player) {
				givenXP = 0.25;
			}
			{
				double _setval = sourceentity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ArmoryModVariables.PlayerVariables()).exp + givenXP;
				sourceentity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.exp = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("+" + givenXP + " EXP"), true);
		}
	}
}
