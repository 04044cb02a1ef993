// Stand-in for Minecraft's Level: a dimension, its players, the sounds played in it and the items dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Only records each played sound for later checks; unlike the game, nobody hears it.
 */
public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    /** Chunks within this many chunks of a player are loaded. */
    public static final int VIEW_DISTANCE = 10;
    private final ResourceKey<Level> dimension;
    private final boolean isClientSide;
    private final RegistryAccess registryAccess;
    public final List<Player> players = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public Level(ResourceKey<Level> dimension, boolean isClientSide, RegistryAccess registryAccess) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.registryAccess = registryAccess;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public boolean m_5776_() {
        return isClientSide;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(sound);
    }

    /**
     * Counts a position when any player's chunk is within VIEW_DISTANCE on x and z alone, not by
     * loaded chunks: block x 170 (chunk 10) counts for a player at x 0.
     */
    public boolean m_46805_(BlockPos pos) {
        return players.stream().map(p -> p.m_20183_()).anyMatch(at -> Math.abs((at.m_123341_() >> 4) - (pos.m_123341_() >> 4)) <= VIEW_DISTANCE
                && Math.abs((at.m_123343_() >> 4) - (pos.m_123343_() >> 4)) <= VIEW_DISTANCE);
    }
}
