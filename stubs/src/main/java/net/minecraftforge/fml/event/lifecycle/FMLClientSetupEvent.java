// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: its queued work runs on the main thread.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public void enqueueWork(Runnable work) {
		// Runs the work at once, unlike Forge, which queues it.
		work.run();
	}
}
