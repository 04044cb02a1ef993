// Stand-in for Minecraft's ItemTags: item tags read from data/<namespace>/tags/items/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    public static TagKey<Item> create(ResourceLocation location) {
        return new TagKey<>(location);
    }

    /** The registered items that the tag's files list. */
    public static Set<Item> contents(TagKey<Item> tag) {
        Set<Item> items = new HashSet<>();
        String path = "data/" + tag.location().m_135827_() + "/tags/items/" + tag.location().m_135815_() + ".json";
        try {
            for (URL url : Collections.list(ItemTags.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Values from every file at this path are merged, and each is read as an item
                    // id; unlike Minecraft, "#" entries naming other tags are not expanded, and
                    // "replace" is ignored.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString()));
                        if (item != null)
                            items.add(item);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items;
    }
}
