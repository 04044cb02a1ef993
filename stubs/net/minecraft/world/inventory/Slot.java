// Stand-in for Minecraft's Slot: one slot of a container, shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int index;

    public Slot(Container container, int index, int x, int y) {
        this.container = container;
        this.index = index;
    }

    public ItemStack m_7993_() {
        return container.getItem(index);
    }

    public void m_5852_(ItemStack stack) {
        container.setItem(index, stack);
    }

    public ItemStack m_6201_(int amount) {
        return container.removeItem(index, amount);
    }
}
