// Stand-in for net.minecraft.world.level.block.SoundType.
package net.minecraft.world.level.block;

/**
 * Holds only a name, with no volume, pitch or sounds, unlike Minecraft's SoundType.
 */
public record SoundType(String name) {
	public static final SoundType f_56742_ = new SoundType("stone");
	public static final SoundType f_56743_ = new SoundType("metal");
}
