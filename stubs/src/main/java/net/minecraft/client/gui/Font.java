// Stand-in for net.minecraft.client.gui.Font: prints the text it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		System.out.println("text \"" + text + "\" at " + (int) (poseStack.x + x) + ", " + (int) (poseStack.y + y));
		// Returns six per character, where the real Font returns the end x.
		return text.length() * 6;
	}
}
