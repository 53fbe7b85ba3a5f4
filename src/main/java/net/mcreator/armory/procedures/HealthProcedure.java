/*
 * Trades exp for one step of the health tier stored in the ArmoryModVariables player capability: a
 * tier of 0, 1, 2, 3 or 4 rises by one when exp covers a cost of 1, 5, 10, 15 or 20. The else-if
 * chain picks one branch from the starting health, so each call moves at most one step, and a tier
 * of 5 or more is left alone. Each field is written through ifPresent and then passed to
 * syncPlayerVariables.
 */
package net.mcreator.armory.procedures;

import net.mcreator.armory.network.ArmoryModVariables;
import net.minecraft.world.entity.Entity;

public class HealthProcedure {
	/**
	 * A null entity returns at once. When the capability is absent, reads see a new
	 * PlayerVariables while the ifPresent writes do nothing, so the entity is left as it was.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// health is a double tested with ==, so only exact whole values 0 to 4 match; 4.5 or a
		// negative tier falls through with no change.
		if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 0) {
			// The cost check is inclusive: exp of exactly 1 is enough and leaves exp 0.
			if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp >= 1) {
				{
					// Exp is written first, from a fresh read rather than the value tested above.
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp - 1;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The new tier is a fresh read of health plus one; the exp write above leaves
					// health alone, so this yields 1. Example: health 0 and exp 4 gives exp 3 and
					// health 1.
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health + 1;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						// syncPlayerVariables runs after each field, so one upgrade triggers it
						// twice, the first time with exp spent and health still at the old tier.
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 1) {
			// Example: health 1 and exp 5 gives exp 0 and health 2, while exp 4.9 leaves both
			// unchanged.
			if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp >= 5) {
				{
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp - 5;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Since the branch matched exactly 1, health + 1 always writes 2.
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health + 1;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 2) {
			// Tier 2 to 3 costs 10: exp 12 becomes 2.
			if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp >= 10) {
				{
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp - 10;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health + 1;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 3) {
			// Tier 3 to 4 costs 15: exp 15 becomes 0.
			if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp >= 15) {
				{
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp - 15;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health + 1;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health == 4) {
			// Tier 4 to 5 costs 20 and is the last step.
			if ((entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp >= 20) {
				{
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).exp - 20;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Example: health 4 and exp 25 gives exp 5 and health 5. At health 5 no branch
					// matches, so further calls never spend exp.
					double _setval = (entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArmoryModVariables.PlayerVariables())).health + 1;
					entity.getCapability(ArmoryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
