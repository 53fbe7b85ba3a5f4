// Stand-in for net.minecraft.nbt.CompoundTag: named doubles, booleans and compounds, written to and read from bytes.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public void m_128365_(String key, Tag value) {
		values.put(key, value);
	}

	public Tag m_128423_(String key) {
		return (Tag) values.get(key);
	}

	public void write(ByteBuf buf) {
		buf.writeInt(values.size());
		values.forEach((key, value) -> {
			byte[] name = key.getBytes();
			buf.writeInt(name.length).writeBytes(name);
			if (value instanceof Double d)
				buf.writeByte(6).writeDouble(d);
			else if (value instanceof Boolean b)
				buf.writeByte(1).writeBoolean(b);
			else {
				buf.writeByte(10);
				((CompoundTag) value).write(buf);
			}
		});
	}

	public static CompoundTag read(ByteBuf buf) {
		CompoundTag tag = new CompoundTag();
		for (int i = buf.readInt(); i > 0; i--) {
			byte[] name = new byte[buf.readInt()];
			buf.readBytes(name);
			byte type = buf.readByte();
			tag.values.put(new String(name), type == 6 ? (Object) buf.readDouble() : type == 1 ? (Object) buf.readBoolean() : read(buf));
		}
		return tag;
	}
}
