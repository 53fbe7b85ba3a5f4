// Stand-in for net.minecraftforge.network.simple.SimpleChannel: messages are encoded when sent, then decoded and handled on the other side at its next tick.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final List<Message<?>> messages = new ArrayList<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Indices must come in order from zero here because they are list positions, whereas Forge
		// accepts any distinct discriminator.
		messages.add(index, new Message<>(messageType, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = Minecraft.m_91087_().server;
		FriendlyByteBuf buffer = encode(message);
		server.execute(() -> receive(buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server.player)));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		// Messages to any player other than minecraft.server.player are dropped, whereas Forge
		// sends them over the network.
		if (target.player() == minecraft.server.player) {
			FriendlyByteBuf buffer = encode(message);
			minecraft.execute(() -> receive(buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)));
		}
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		for (int index = 0; index < messages.size(); index++)
			if (messages.get(index).type == message.getClass()) {
				FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer()).writeByte(index);
				((Message<M>) messages.get(index)).encoder.accept(message, buffer);
				return buffer;
			}
		throw new IllegalArgumentException("unregistered message " + message.getClass().getName());
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf buffer, NetworkEvent.Context context) {
		Message<M> message = (Message<M>) messages.get(buffer.readByte());
		message.consumer.accept(message.decoder.apply(buffer), () -> context);
	}

	private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}
}
