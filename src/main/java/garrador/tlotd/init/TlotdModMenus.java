/*
 * Declares the mod's menu types in a deferred register under the mod id. Each type is made with
 * IForgeMenuType.create from a menu constructor taking a window id, the player inventory and an
 * extra-data buffer, so the menu opened on the client can read what the server wrote when opening
 * it; TlotdModBlockMenu reads a block position from it. TlotdModScreens pairs five of these types
 * with screens on the client.
 */
package garrador.tlotd.init;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.world.inventory.ArcaneInfuserTier1GUIMenu;
import garrador.tlotd.world.inventory.ArcaneInfuserTier2GUIMenu;
import garrador.tlotd.world.inventory.ArcaneInfuserTier3GUIMenu;
import garrador.tlotd.world.inventory.ArcaneInfuserTier4GUIMenu;
import garrador.tlotd.world.inventory.AtmGUIMenu;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, TlotdMod.MODID);
	/**
	 * Each menu class fetches its own type from this register in its constructor, so each menu
	 * class must read the field that holds its own type.
	 */
	public static final RegistryObject<MenuType<AtmGUIMenu>> ATM_GUI = REGISTRY.register("atm_gui", () -> IForgeMenuType.create(AtmGUIMenu::new));
	public static final RegistryObject<MenuType<ArcaneInfuserTier1GUIMenu>> ARCANE_INFUSER_TIER_1_GUI = REGISTRY.register("arcane_infuser_tier_1_gui", () -> IForgeMenuType.create(ArcaneInfuserTier1GUIMenu::new));
	public static final RegistryObject<MenuType<ArcaneInfuserTier2GUIMenu>> ARCANE_INFUSER_TIER_2_GUI = REGISTRY.register("arcane_infuser_tier_2_gui", () -> IForgeMenuType.create(ArcaneInfuserTier2GUIMenu::new));
	public static final RegistryObject<MenuType<ArcaneInfuserTier3GUIMenu>> ARCANE_INFUSER_TIER_3_GUI = REGISTRY.register("arcane_infuser_tier_3_gui", () -> IForgeMenuType.create(ArcaneInfuserTier3GUIMenu::new));
	public static final RegistryObject<MenuType<ArcaneInfuserTier4GUIMenu>> ARCANE_INFUSER_TIER_4_GUI = REGISTRY.register("arcane_infuser_tier_4_gui", () -> IForgeMenuType.create(ArcaneInfuserTier4GUIMenu::new));
	public static final RegistryObject<MenuType<ComputerInterfaceMenu>> COMPUTER_INTERFACE = REGISTRY.register("computer_interface", () -> IForgeMenuType.create(ComputerInterfaceMenu::new));
}
