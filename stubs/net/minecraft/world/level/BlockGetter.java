// Stand-in for Minecraft's BlockGetter: a view of blocks.
package net.minecraft.world.level;

public interface BlockGetter {
}
