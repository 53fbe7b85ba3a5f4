// Stand-in for net.minecraft.server.level.ServerPlayer: the server's player; what it tells its client arrives at the client's next tick.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft minecraft = Minecraft.m_91087_();
		// The message reaches the client player on the client's next tick, while Minecraft sends
		// it in a packet.
		minecraft.execute(() -> minecraft.f_91074_.m_5661_(message, actionBar));
	}

	@Override
	public void tick() {
		super.tick();
		for (Attribute attribute : new Attribute[]{Attributes.f_22276_, Attributes.f_22284_}) {
			double value = m_21051_(attribute).m_22135_();
			Minecraft.m_91087_().execute(() -> Minecraft.m_91087_().f_91074_.m_21051_(attribute).m_22100_(value));
		}
	}
}
