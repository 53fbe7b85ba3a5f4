// Stand-in for com.mojang.blaze3d.systems.RenderSystem: binds a texture after loading it from the classpath.
package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static ResourceLocation texture;
	public static BufferedImage image;

	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	/**
	 * Ignores unit, which the real RenderSystem uses to pick a shader texture slot; a missing file
	 * throws here.
	 */
	public static void m_157456_(int unit, ResourceLocation location) {
		try (InputStream in = RenderSystem.class.getResourceAsStream("/assets/" + location.m_135827_() + "/" + location.m_135815_())) {
			if (in == null)
				throw new IllegalStateException("missing texture " + location);
			image = ImageIO.read(in);
			texture = location;
		} catch (IOException e) {
			throw new IllegalStateException("unreadable texture " + location, e);
		}
	}
}
