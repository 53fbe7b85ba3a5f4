// Stand-in for net.minecraft.network.FriendlyByteBuf: a netty buffer with Minecraft's value writers (compound tags as JSON).
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Writes three ints here; the real method packs one long.
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// Writes JSON with an int length, where the real buffer writes binary NBT.
		byte[] json = new Gson().toJson(tag.values).getBytes(StandardCharsets.UTF_8);
		source.writeInt(json.length).writeBytes(json);
		return this;
	}

	@SuppressWarnings("unchecked")
	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		tag.values.putAll(new Gson().fromJson(source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString(), Map.class));
		return tag;
	}
}
