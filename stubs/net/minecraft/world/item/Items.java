// Stand-in for Minecraft's Items: the vanilla items the mod names; only their identity matters to it.
package net.minecraft.world.item;

public class Items {
    /**
     * AIR here is a plain Item, whereas Minecraft's is an AirItem.
     */
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item f_42534_ = new Item(new Item.Properties());
    public static final Item f_42576_ = new Item(new Item.Properties());
    public static final Item f_151049_ = new Item(new Item.Properties());
    public static final Item f_42590_ = new Item(new Item.Properties());
    public static final Item f_42417_ = new Item(new Item.Properties());
    public static final Item f_42517_ = new Item(new Item.Properties());
    public static final Item f_42675_ = new Item(new Item.Properties());
    public static final Item f_42591_ = new Item(new Item.Properties());
    public static final Item f_42529_ = new Item(new Item.Properties());
    public static final Item f_42679_ = new Item(new Item.Properties());
    public static final Item f_42748_ = new Item(new Item.Properties());
    public static final Item f_42730_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties());
}
