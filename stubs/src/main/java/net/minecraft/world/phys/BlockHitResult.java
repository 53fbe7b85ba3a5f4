// Stand-in for net.minecraft.world.phys.BlockHitResult: the block face that was hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(Direction direction, BlockPos pos) {
}
