// Stand-in for Minecraft's Inventory: a player's 36 slots, 4 armor slots and off hand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int MAX_STACK = 64;
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public final Player f_35978_;
    public int selected;
    public int timesChanged;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public List<NonNullList<ItemStack>> compartments() {
        return List.of(f_35974_, f_35975_, f_35976_);
    }

    /** contains: whether any slot holds a stack of the same item. */
    public boolean m_36063_(ItemStack stack) {
        return compartments().stream().flatMap(List::stream).anyMatch(s -> !s.m_41619_() && s.m_41720_() == stack.m_41720_());
    }

    public void m_6596_() {
        timesChanged++;
    }

    /** add: merges the stack into stacks of the same item, then into empty slots; what fits is taken from it. */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : f_35974_) {
            if (stack.m_41619_())
                break;
            // Merges when items match and neither is enchanted, ignoring tags, unlike Minecraft,
            // which requires equal tags.
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.getEnchantments().isEmpty() && stack.getEnchantments().isEmpty()) {
                int moved = Math.min(stack.m_41613_(), MAX_STACK - slot.m_41613_());
                slot.m_41764_(slot.m_41613_() + moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.copy());
                stack.m_41764_(0);
            }
        }
        m_6596_();
        return stack.m_41619_();
    }
}
