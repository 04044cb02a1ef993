// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    /** asItem: the block's item; a vanilla block the stand-in gives no registered item gets a plain one. */
    @Override
    public Item m_5456_() {
        Item item = Item.BY_BLOCK.get(this);
        // The game gives air here instead.
        return item != null ? item : new BlockItem(this, new Item.Properties());
    }
}
