// Stand-in for com.mojang.blaze3d.vertex.PoseStack: keeps the translation that drawing is offset by.
package com.mojang.blaze3d.vertex;

/**
 * This keeps only an integer 2D offset; the real class keeps a matrix stack.
 */
public class PoseStack {
	public int x, y;

	public void translate(int dx, int dy) {
		x += dx;
		y += dy;
	}
}
