// Stand-in for Minecraft's ServerAdvancementManager: the advancements of data/<namespace>/advancements/**.json on the classpath.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
    private static final Pattern FILE = Pattern.compile("data/([^/]+)/advancements/(.+)\\.json");
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        for (Map.Entry<String, URL> file : ResourceManager.listResources("data").entrySet()) {
            Matcher m = FILE.matcher(file.getKey());
            if (!m.matches())
                continue;
            try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
                // Only the criteria names are kept, whereas Minecraft's advancement also reads
                // parent, display, rewards and requirements from the file.
                advancements.put(id, new Advancement(id, json.getAsJsonObject("criteria").keySet()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Nullable
    public Advancement m_136041_(ResourceLocation id) {
        return advancements.get(id);
    }
}
