// Stand-in for Minecraft's Advancement: an id and the names of its criteria.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final Set<String> criteria;

    public Advancement(ResourceLocation id, Set<String> criteria) {
        this.id = id;
        this.criteria = criteria;
    }

    public ResourceLocation getId() {
        return id;
    }

    public Set<String> getCriteria() {
        return criteria;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
