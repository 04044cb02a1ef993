/*
 * Defines a trapdoor block with a fixed property chain and the BlockSetType.f_271132_ set type.
 * For every state and position, m_7753_ returns 0. m_49635_ guarantees at least one item of itself
 * whenever the inherited result is empty.
 */
package garrador.tlotd.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.storage.loot.LootParams;

public class MetalTrapdoorBlock extends TrapDoorBlock {
    public MetalTrapdoorBlock() {
        // The same values as the bars block (5.0f, 6.0f and an always-false predicate) are used
        // here. The set type is the extra second argument that TrapDoorBlock requires.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56743_)
                .m_60913_(5.0f,6.0f)
                .m_60955_()
                .m_60924_((s, r, p) -> false)
                .m_60988_(), BlockSetType.f_271132_);
    }

    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos)
    {
        return 0;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder)
    {
        List<ItemStack> output = super.m_49635_(state, builder);
        // Any inherited result with items is returned as is. An empty one becomes a singleton list
        // holding one of this block, so a caller always gets at least one stack.
        if(!output.isEmpty()) return output;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
