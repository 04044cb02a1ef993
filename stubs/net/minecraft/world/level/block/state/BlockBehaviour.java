// Stand-in for Minecraft's BlockBehaviour: a block's properties and its drops.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** getDrops: what the block's loot table gives; the stand-in holds no loot tables, so nothing. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return new ArrayList<>();
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public SoundType soundType;
        public float destroyTime;
        public float explosionResistance;
        public boolean canOcclude = true;
        /**
         * True for every state here, whereas the game's default asks whether the block's collision
         * shape is a full cube.
         */
        public StatePredicate isRedstoneConductor = (state, level, pos) -> true;
        public boolean requiresCorrectToolForDrops;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_60924_(StatePredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }

        public Properties m_60988_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }
    }
}
