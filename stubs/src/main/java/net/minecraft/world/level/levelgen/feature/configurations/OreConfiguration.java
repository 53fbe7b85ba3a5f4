// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration: targets (block_match rules) and vein size.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public record OreConfiguration(List<TargetBlockState> targetStates, int size) {
	public static final Codec<OreConfiguration> f_67837_ = json -> {
		List<TargetBlockState> targets = new ArrayList<>();
		for (JsonElement element : json.getAsJsonObject().getAsJsonArray("targets")) {
			JsonObject target = element.getAsJsonObject();
			// Only block_match targets are read here; the real codec accepts other rule tests.
			Block match = block(target.getAsJsonObject("target").get("block"));
			// Uses the default state only; the real codec also applies Properties.
			targets.add(new TargetBlockState(state -> state.m_60713_(match), block(target.getAsJsonObject("state").get("Name")).m_49966_()));
		}
		return new OreConfiguration(targets, json.getAsJsonObject().get("size").getAsInt());
	};

	private static Block block(JsonElement id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.getAsString()));
	}

	public record TargetBlockState(Predicate<BlockState> target, BlockState state) {
	}
}
