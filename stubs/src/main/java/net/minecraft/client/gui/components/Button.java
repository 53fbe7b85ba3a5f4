// Stand-in for net.minecraft.client.gui.components.Button: a widget that runs its action when pressed.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;

public abstract class Button extends GuiComponent {
	public final int x, y, width, height;
	private final OnPress onPress;

	/**
	 * No label is kept here, while Minecraft's Button constructor also takes a message component.
	 */
	public Button(int x, int y, int width, int height, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.onPress = onPress;
	}

	public void m_5691_() {
		onPress.m_93750_(this);
	}

	public abstract void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks);

	public interface OnPress {
		void m_93750_(Button button);
	}
}
