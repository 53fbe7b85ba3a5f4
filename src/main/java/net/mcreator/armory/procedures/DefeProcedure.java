/*
 * Grants a one-time increase to the player's f_22284_ attribute each time the stored defense level
 * rises by one, and records in armor2 which levels have been paid. A Forge player tick handler
 * calls execute once per tick. execute reads armor2 and defense from the player capability. When
 * defense is exactly one above armor2, it raises the attribute, advances armor2 and syncs the
 * capability.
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

/**
 * Registering on the Forge event bus is what makes onPlayerTick run on every player tick.
 */
@Mod.EventBusSubscriber
public class DefeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases, so filtering to END keeps this to one
		// check per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Runs the same logic as the tick path, for callers that have no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// armor2 records the defense level whose armor bonus has already been applied
		if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables()).armor2 == 0.0) {
			// Only the level directly above armor2 qualifies, so levels are paid one step at a
			// time. With armor2 at 0, this branch waits for defense to be exactly 1, and a defense
			// of 3 matches nothing here.
			if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ArmoryModVariables.PlayerVariables()).defense == 1.0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 2);
				// The bonus added for a new level is twice that level: 2, 4, 6, 8 and 10, for 30
				// in total once armor2 reaches 5. Advancing armor2 stops the same bonus from being
				// added again on the next tick. The write and sync happen only when the capability
				// is present.
				entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.armor2 = 1;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables()).armor2 == 1.0) {
			// Example: with armor2 at 1 and defense at 2, the attribute is set to its current
			// m_22115_ value plus 4, and armor2 becomes 2.
			if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ArmoryModVariables.PlayerVariables()).defense == 2.0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 4);
				entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.armor2 = 2;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables()).armor2 == 2.0) {
			if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ArmoryModVariables.PlayerVariables()).defense == 3.0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 6);
				entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.armor2 = 3;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables()).armor2 == 3.0) {
			if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ArmoryModVariables.PlayerVariables()).defense == 4.0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 8);
				entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.armor2 = 4;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables()).armor2 == 4.0) {
			// An armor2 of 5, or any value outside 0 to 4, matches no branch, so no further bonus
			// is added.
			if (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ArmoryModVariables.PlayerVariables()).defense == 5.0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_)
						.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 10);
				entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.armor2 = 5;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
