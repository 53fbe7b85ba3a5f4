// Stand-in for net.minecraft.resources.ResourceKey: names an entry such as a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
