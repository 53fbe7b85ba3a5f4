/*
 * Defines the client-only dodge key, registers it on the mod bus and polls it on each client tick
 * from the Forge bus. When the key goes from released to pressed, a DodgeMessage is sent to the
 * server. DodgeMessage.pressAction then runs at once on the local player, so both sides act on the
 * same press.
 */
package net.mcreator.armory.init;

import net.mcreator.armory.ArmoryMod;
import net.mcreator.armory.network.DodgeMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArmoryModKeyMappings {
	public static final KeyMapping DODGE = new KeyMapping("key.armory.dodge", 48, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// isDownOld keeps the previous state, so holding the key fires once per press rather
			// than on every call where isDown is true.
			if (this.isDownOld != isDown && isDown) {
				ArmoryMod.PACKET_HANDLER.sendToServer(new DodgeMessage(0, 0));
				DodgeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(DODGE);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// m_90859_ is only called when f_91080_ on the client instance is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				DODGE.m_90859_();
			}
		}
	}
}
