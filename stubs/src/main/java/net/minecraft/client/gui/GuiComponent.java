// Stand-in for net.minecraft.client.gui.GuiComponent: prints the part of the bound texture it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// The real blit never checks this size; it only divides the UVs by it.
		if (RenderSystem.image.getWidth() != textureWidth || RenderSystem.image.getHeight() != textureHeight)
			throw new IllegalStateException(RenderSystem.texture + " is not " + textureWidth + "x" + textureHeight);
		System.out.println("blit " + RenderSystem.texture + " at " + (poseStack.x + x) + ", " + (poseStack.y + y) + " size " + width + "x" + height);
	}
}
