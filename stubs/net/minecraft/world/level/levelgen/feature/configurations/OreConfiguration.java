// Stand-in for Minecraft's OreConfiguration: the block an ore vein is made of.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.state.BlockState;

public class OreConfiguration implements FeatureConfiguration {
    public static final Codec<OreConfiguration> f_67837_ = new Codec<>() {
    };
    public final BlockState state;

    public OreConfiguration(BlockState state) {
        this.state = state;
    }
}
