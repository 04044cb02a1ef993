// Stand-in for Minecraft's SimpleContainer: a fixed number of item slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public ItemStack getItem(int index) {
        return items.get(index);
    }

    @Override
    public void setItem(int index, ItemStack stack) {
        items.set(index, stack);
    }

    /** Takes up to the amount from the slot and returns what was taken. */
    @Override
    public ItemStack removeItem(int index, int amount) {
        ItemStack stack = items.get(index);
        if (stack.m_41619_() || amount <= 0)
            return ItemStack.f_41583_;
        ItemStack taken = stack.copy();
        taken.m_41764_(Math.min(amount, stack.m_41613_()));
        // Unlike Minecraft's SimpleContainer, no change is signalled after the take.
        stack.m_41774_(taken.m_41613_());
        return taken;
    }
}
