/*
 * Each player tick, this reads the player's str level from the ArmoryModVariables capability. For
 * levels 1 to 5 it passes a fixed value through m_22100_ to the Attributes.f_22281_ instance that
 * m_21051_ returns. Forge calls onPlayerTick through the event bus, and execute(Entity) lets other
 * code run the same update without an event.
 */
package net.mcreator.armory.procedures;

import javax.annotation.Nullable;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Atk2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases of each tick, so filtering to END
		// runs the update once per tick.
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
		// A missing capability falls back to a fresh PlayerVariables, and any str value other than
		// 1 to 5 changes nothing, so the last value set stays. For example, str 3 passes 1.8. The
		// cast requires a LivingEntity.
		if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 1) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1.2);
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 2) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1.4);
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 3) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1.8);
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 4) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(2);
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).str == 5) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(2.4);
		}
	}
}
