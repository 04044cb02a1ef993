// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44965_ = new Enchantment("f_44965_");
    public static final Enchantment f_44975_ = new Enchantment("f_44975_");
}
