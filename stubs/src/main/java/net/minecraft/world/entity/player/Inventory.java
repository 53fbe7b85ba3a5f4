// Stand-in for net.minecraft.world.entity.player.Inventory: a player's item stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	public final List<ItemStack> items = new ArrayList<>();

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public boolean m_36054_(ItemStack stack) {
		for (ItemStack held : items)
			if (held.m_41720_() == stack.m_41720_()) {
				// Merges any matching item without the real stack size limit.
				held.m_41764_(held.m_41613_() + stack.m_41613_());
				return true;
			}
		return items.add(stack);
	}
}
