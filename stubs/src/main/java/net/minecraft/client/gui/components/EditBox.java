// Stand-in for net.minecraft.client.gui.components.EditBox: a text field's value.
package net.minecraft.client.gui.components;

public class EditBox {
	public String value = "";

	public void m_94144_(String value) {
		this.value = value;
	}
}
