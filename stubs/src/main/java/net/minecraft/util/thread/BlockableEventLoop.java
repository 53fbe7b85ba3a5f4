// Stand-in for net.minecraft.util.thread.BlockableEventLoop: work handed to a side runs at the start of its next tick.
package net.minecraft.util.thread;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockableEventLoop {
	private final List<Runnable> pending = new ArrayList<>();

	public void execute(Runnable task) {
		pending.add(task);
	}

	protected void runAllTasks() {
		List<Runnable> tasks = new ArrayList<>(pending);
		pending.clear();
		tasks.forEach(Runnable::run);
	}
}
