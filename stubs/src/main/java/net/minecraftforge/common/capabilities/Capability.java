// Stand-in for net.minecraftforge.common.capabilities.Capability: one per capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	public final String name;

	Capability(String name) {
		this.name = name;
	}
}
