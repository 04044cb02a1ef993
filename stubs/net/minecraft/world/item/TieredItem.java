// Stand-in for Minecraft's TieredItem: a tool whose durability and repair material come from its tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public int getMaxDamage() {
        return tier.m_6609_();
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        return tier.m_6282_().test(repair);
    }
}
