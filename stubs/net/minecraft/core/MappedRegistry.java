// Stand-in for Minecraft's MappedRegistry: a registry backed by a map; a missing key fails as the host's does.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public void register(ResourceKey<T> entry, T value) {
        byKey.put(entry, new Holder.Reference<>(value));
    }

    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
        Holder.Reference<T> holder = byKey.get(entry);
        if (holder == null)
            throw new IllegalStateException("Missing key in " + key + ": " + entry);
        return holder;
    }
}
