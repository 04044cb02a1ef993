// Stand-in for Forge's ForgeRegistries: the registries the mod fills or reads; the sound registry holds the vanilla sound the mod plays.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>("worldgen/feature");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");

    static {
        // Holds only this vanilla sound; Forge's holds them all.
        SOUND_EVENTS.register(new ResourceLocation("item.nether_wart.plant"), new SoundEvent(new ResourceLocation("item.nether_wart.plant")));
    }

    /** In the order the host fires their registry events: blocks before items. */
    public static List<IForgeRegistry<?>> all() {
        return List.of(BLOCKS, ITEMS, FEATURES, MENU_TYPES, SOUND_EVENTS);
    }
}
