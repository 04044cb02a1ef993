// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names; only their identity matters to it.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50071_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50070_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50136_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50036_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50259_ = new Block(BlockBehaviour.Properties.m_284310_());
}
