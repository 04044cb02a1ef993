// Stand-in for Minecraft's WorldGenLevel: the world as features placing blocks see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldGenLevel extends LevelAccessor {
    ServerLevel m_6018_();

    void setBlock(BlockPos pos, BlockState state);

    BlockState getBlockState(BlockPos pos);
}
