// Stand-in for Minecraft's Player: an inventory, an open menu, and the last message shown to it.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu f_36095_ = new InventoryMenu();
    public AbstractContainerMenu f_36096_ = f_36095_;
    public Component lastMessage;
    public boolean lastMessageOnActionBar;

    protected Player(Level level, UUID uuid, String name) {
        super(level, uuid);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_5661_(Component message, boolean actionBar) {
        // The message is only kept in these fields for later reading; unlike Minecraft, nothing is
        // sent to a client.
        lastMessage = message;
        lastMessageOnActionBar = actionBar;
    }

    @Override
    public void sendSystemMessage(Component message) {
        m_5661_(message, false);
    }

    public void m_6915_() {
        f_36096_ = f_36095_;
    }

    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Minecraft spawns an item entity near the player, but here the stack is only recorded in
        // the level's droppedItems.
        m_9236_().droppedItems.add(stack);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.f_35974_.get(inventory.selected);
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.armorIndex);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.selected, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.armorIndex, stack);
        }
    }
}
