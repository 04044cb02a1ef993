// Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement a player has met.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> done = new HashSet<>();

    public AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    public boolean m_8193_() {
        return !criteria.isEmpty() && done.containsAll(criteria);
    }

    public Iterable<String> m_8219_() {
        return criteria.stream().filter(c -> !done.contains(c)).toList();
    }

    /** Meets a criterion; false when it is unknown or already met. */
    public boolean grant(String criterion) {
        return criteria.contains(criterion) && done.add(criterion);
    }
}
