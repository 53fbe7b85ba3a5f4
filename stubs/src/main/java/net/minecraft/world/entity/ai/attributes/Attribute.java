// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute: a named attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
