// Stand-in for Minecraft's ItemStack: an item, a count, its tag, enchantments and custom name.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private Component hoverName;
    private final List<Map.Entry<Enchantment, Integer>> enchantments = new ArrayList<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** getMaxStackSize: every item here keeps the item properties' default of 64. */
    public int m_41741_() {
        return 64;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        // Enchantments go into a separate list rather than into the tag's Enchantments list as in
        // Minecraft, and adding the same one twice keeps both entries.
        enchantments.add(Map.entry(enchantment, level));
    }

    /** The enchantments put on this stack, in order, with their levels. */
    public List<Map.Entry<Enchantment, Integer>> getEnchantments() {
        return enchantments;
    }

    public ItemStack m_41714_(@Nullable Component name) {
        this.hoverName = name;
        return this;
    }

    public Component m_41786_() {
        return hoverName != null ? hoverName : Component.m_237113_(String.valueOf(m_41720_()));
    }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return ItemTags.contents(tagKey).contains(m_41720_());
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        // The copy shares the same tag object instead of getting its own copy as in Minecraft, so
        // a change to one stack's tag shows on the other.
        copy.tag = tag;
        copy.hoverName = hoverName;
        copy.enchantments.addAll(enchantments);
        return copy;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_() + (hoverName != null ? " \"" + hoverName.getString() + "\"" : "")
                + (tag != null ? " " + tag : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
