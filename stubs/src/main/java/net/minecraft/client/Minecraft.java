// Stand-in for net.minecraft.client.Minecraft: the client, its player, level, screen and key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft extends BlockableEventLoop {
	private static Minecraft instance;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final MinecraftServer server = new MinecraftServer();
	public Level f_91073_ = new Level(true, Level.f_46428_);
	public LocalPlayer f_91074_;
	public Screen f_91080_;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/**
	 * Opening a screen prints its name and sizes it to a fixed 427 by 240, while Minecraft sizes
	 * it to the scaled window and prints nothing.
	 */
	public void m_91152_(Screen screen) {
		if (screen != null || f_91080_ != null)
			System.out.println(screen == null ? "screen closed" : "screen opened: " + screen.getClass().getSimpleName());
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void tick() {
		runAllTasks();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91074_.tick();
		if (f_91080_ != null)
			f_91080_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
