// Stand-in for Minecraft's OreFeature: places the configuration's block at the origin (the vein's shape is the game's own).
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
    public OreFeature(Codec<OreConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
        context.m_159774_().setBlock(context.origin(), context.config().state);
        return true;
    }
}
