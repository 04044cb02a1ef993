/*
 * Defines a bars block whose properties are fixed in the constructor. For every state and
 * position, m_7753_ returns 0. m_49635_ falls back to one item of this block whenever the
 * inherited result is empty.
 */
package garrador.tlotd.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class MetalBarsBlock extends IronBarsBlock {
    public MetalBarsBlock() {
        // The values 5.0f and 6.0f and a predicate that returns false for every state, getter and
        // position are fixed here, so every instance built through this constructor shares them.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(5.0f, 6.0f)
                .m_60955_()
                .m_60924_((s, r, p) -> false)
                .m_60988_());
    }

    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos)
    {
        return 0;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder)
    {
        List<ItemStack> output = super.m_49635_(state, builder);
        // A non-empty inherited list passes through unchanged. Only an empty one is replaced by a
        // single item of this block, so the returned list is never empty.
        if(!output.isEmpty()) return output;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
