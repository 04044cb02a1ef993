/*
 * Defines a hoe on an inline Tier with fixed values and an ingredient made from the JADE item,
 * passing 0 and 0f as the extra hoe constructor values.
 */
package garrador.tlotd.item;

import garrador.tlotd.init.TlotdModItems;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JadeHoeItem extends HoeItem {
	public JadeHoeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 11f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 12;
			}

			// Builds the ingredient from a one-item stack of JADE each time it is called.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(TlotdModItems.JADE.get()));
			}
		}, 0, 0f, new Item.Properties());
	}

	/**
	 * Returns true for every stack, and the annotation keeps this override in the client
	 * distribution only.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
