// Stand-in for Minecraft's LivingEntity: an entity with health and equipment.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = m_21233_();

    protected LivingEntity(Level level, UUID uuid) {
        super(level, uuid);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return 20;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage is subtracted exactly as given; Minecraft's hurt also applies invulnerability
        // time, armor, effects and Forge's events, none of which happen here.
        if (amount <= 0 || health <= 0)
            return false;
        health = Math.max(0, health - amount);
        return true;
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
}
