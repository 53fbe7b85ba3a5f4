/*
 * Carries a dodge key event from client to server as two ints, type then pressedms, which buffer
 * writes and the buffer constructor reads in that same order. registerMessage adds the class to
 * the mod's channel during common setup. On arrival, handler queues pressAction through
 * enqueueWork with the sending player. pressAction returns early unless world.m_46805_ accepts
 * that player's block position, and otherwise runs the dodge procedure for type 0.
 */
package net.mcreator.armory.network;

import java.util.function.Supplier;

import net.mcreator.armory.ArmoryMod;
import net.mcreator.armory.procedures.DodgeOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DodgeMessage {
	int type, pressedms;

	public DodgeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public DodgeMessage(FriendlyByteBuf buffer) {
		// The reads must follow the order that buffer writes; swapping them would exchange type
		// and pressedms.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(DodgeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(DodgeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Only type 0 triggers an action; any other type value does nothing.
		if (type == 0) {
			DodgeOnKeyPressedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ArmoryMod.addNetworkMessage(DodgeMessage.class, DodgeMessage::buffer, DodgeMessage::new, DodgeMessage::handler);
	}
}
