// Stand-in for Minecraft's RandomPatchConfiguration: the block a patch is made of.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;

public class RandomPatchConfiguration implements FeatureConfiguration {
    public static final Codec<RandomPatchConfiguration> f_67902_ = new Codec<>() {
    };
    public final BlockState state;

    public RandomPatchConfiguration(BlockState state) {
        this.state = state;
    }
}
