// Stand-in for net.minecraft.world.entity.ai.attributes.Attributes: a player's base values.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20);
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 1);
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0);
}
