// Stand-in for net.minecraft.client.player.LocalPlayer: the client's player; it shows messages and closes its screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) {
		super(level);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft minecraft = Minecraft.m_91087_();
		// Clears the server menu directly, where the real client sends a close packet.
		minecraft.server.execute(() -> minecraft.server.player.f_36096_ = null);
		minecraft.m_91152_(null);
	}
}
