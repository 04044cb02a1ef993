/*
 * Defines a sword on a tier equal to the jade hoe's in every value except m_6631_, which is 4f
 * here rather than 0f, and passes 3 and -2.4f as the extra sword constructor values.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JadeSwordItem extends SwordItem {
	public JadeSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 11f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 12;
			}

			// Like the hoe's, this ingredient is a one-item stack of JADE, built on each call.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(TlotdModItems.JADE.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}

	/**
	 * As on the hoe, this returns true for every stack and exists only in the client distribution.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
