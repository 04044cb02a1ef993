/*
 * Builds the client-side panel for a computer-interface menu: five text boxes and five buttons
 * laid out over a 310 by 200 textured background. Every widget is created in m_7856_ at offsets
 * from the panel origin held in f_97735_ and f_97736_, and is also stored in the static guistate
 * map it shares with ComputerInterfaceMenu under a "text:" or "button:" key. A button press sends
 * a ComputerInterfaceButtonMessage carrying the button's index (0 to 4) and the x, y, z copied
 * from the menu, then runs the same action locally. Drawing, key presses and the per-call update
 * are each forwarded to all five boxes.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.network.ComputerInterfaceButtonMessage;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ComputerInterfaceScreen extends AbstractContainerScreen<ComputerInterfaceMenu> {
	/**
	 * Static and shared with the menu class, so entries outlive one screen; each m_7856_ run
	 * overwrites the same ten keys with the new widgets.
	 */
	private final static HashMap<String, Object> guistate = ComputerInterfaceMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu in the constructor and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox MsgDataIn;
	EditBox DestIn;
	EditBox MsgDataOut;
	EditBox SndrDataOut;
	EditBox FlashedData;
	Button button_send;
	Button button_next;
	Button button_recive;
	Button button_format;
	Button button_flash_data;

	public ComputerInterfaceScreen(ComputerInterfaceMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 310 by 200; m_7286_ passes these same two values as both the drawn size and
		// the texture size, so the image is drawn one to one.
		this.f_97726_ = 310;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/computer_interface.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws first, then the superclass, then the five boxes, and
		// m_280072_ last, so each later draw overlays the earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		MsgDataIn.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		DestIn.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		MsgDataOut.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		SndrDataOut.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		FlashedData.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white and blending is turned on only around the blit,
		// then turned off so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here before any box sees it, even if a box has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Boxes are checked in a fixed order and the first one whose m_93696_ is true gets the
		// key, with its result returned as is; with none focused the key goes to the superclass.
		if (MsgDataIn.m_93696_())
			return MsgDataIn.m_7933_(key, b, c);
		if (DestIn.m_93696_())
			return DestIn.m_7933_(key, b, c);
		if (MsgDataOut.m_93696_())
			return MsgDataOut.m_7933_(key, b, c);
		if (SndrDataOut.m_93696_())
			return SndrDataOut.m_7933_(key, b, c);
		if (FlashedData.m_93696_())
			return FlashedData.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Forwards this call to each of the five boxes after the superclass has run.
		super.m_181908_();
		MsgDataIn.m_94120_();
		DestIn.m_94120_();
		MsgDataOut.m_94120_();
		SndrDataOut.m_94120_();
		FlashedData.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are plain numbers not offset by f_97735_ or f_97736_, unlike the widgets
		// built in m_7856_; all six share the colour value -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.computer_interface.label_message"), 3, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.computer_interface.label_recipient"), 3, 4, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.computer_interface.label_item"), 145, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.computer_interface.label_incoming"), 185, 4, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.computer_interface.label_text"), 185, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.computer_interface.label_flash_drive"), 29, 114, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// The superclass runs first so that f_97735_ and f_97736_ hold the panel origin before any
		// widget position is computed from them.
		super.m_7856_();
		// For example, with the origin at (100, 50) this box sits at (103, 95), 120 wide and 20
		// high, and DestIn below lands at (103, 64), just above it.
		MsgDataIn = new EditBox(this.f_96547_, this.f_97735_ + 3, this.f_97736_ + 45, 120, 20, Component.m_237115_("gui.tlotd.computer_interface.MsgDataIn")) {
			{
				// The instance initializer sets the box's m_94167_ text to its own translated
				// name, so a new empty box shows it at once.
				m_94167_(Component.m_237115_("gui.tlotd.computer_interface.MsgDataIn").getString());
			}

			@Override
			public void m_94164_(String par1Str) {
				// After the superclass handles the String, the m_94167_ text is restored when
				// m_94155_ is empty and cleared with null otherwise; the int overload below
				// applies the same rule, and all five boxes repeat this pattern with their own
				// translation keys.
				super.m_94164_(par1Str);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.MsgDataIn").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int par1) {
				super.m_94192_(par1);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.MsgDataIn").getString());
				else
					m_94167_(null);
			}
		};
		// Each of the five boxes gets the same 32767 value through m_94199_.
		MsgDataIn.m_94199_(32767);
		guistate.put("text:MsgDataIn", MsgDataIn);
		// Boxes are added through m_7787_, while buttons below are added through m_142416_.
		this.m_7787_(this.MsgDataIn);
		DestIn = new EditBox(this.f_96547_, this.f_97735_ + 3, this.f_97736_ + 14, 120, 20, Component.m_237115_("gui.tlotd.computer_interface.DestIn")) {
			{
				m_94167_(Component.m_237115_("gui.tlotd.computer_interface.DestIn").getString());
			}

			@Override
			public void m_94164_(String par1Str) {
				super.m_94164_(par1Str);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.DestIn").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int par1) {
				super.m_94192_(par1);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.DestIn").getString());
				else
					m_94167_(null);
			}
		};
		DestIn.m_94199_(32767);
		guistate.put("text:DestIn", DestIn);
		this.m_7787_(this.DestIn);
		MsgDataOut = new EditBox(this.f_96547_, this.f_97735_ + 185, this.f_97736_ + 44, 120, 20, Component.m_237115_("gui.tlotd.computer_interface.MsgDataOut")) {
			{
				m_94167_(Component.m_237115_("gui.tlotd.computer_interface.MsgDataOut").getString());
			}

			@Override
			public void m_94164_(String par1Str) {
				super.m_94164_(par1Str);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.MsgDataOut").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int par1) {
				super.m_94192_(par1);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.MsgDataOut").getString());
				else
					m_94167_(null);
			}
		};
		MsgDataOut.m_94199_(32767);
		guistate.put("text:MsgDataOut", MsgDataOut);
		this.m_7787_(this.MsgDataOut);
		SndrDataOut = new EditBox(this.f_96547_, this.f_97735_ + 185, this.f_97736_ + 14, 120, 20, Component.m_237115_("gui.tlotd.computer_interface.SndrDataOut")) {
			{
				m_94167_(Component.m_237115_("gui.tlotd.computer_interface.SndrDataOut").getString());
			}

			@Override
			public void m_94164_(String par1Str) {
				super.m_94164_(par1Str);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.SndrDataOut").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int par1) {
				super.m_94192_(par1);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.SndrDataOut").getString());
				else
					m_94167_(null);
			}
		};
		SndrDataOut.m_94199_(32767);
		guistate.put("text:SndrDataOut", SndrDataOut);
		this.m_7787_(this.SndrDataOut);
		FlashedData = new EditBox(this.f_96547_, this.f_97735_ + 3, this.f_97736_ + 147, 120, 20, Component.m_237115_("gui.tlotd.computer_interface.FlashedData")) {
			{
				m_94167_(Component.m_237115_("gui.tlotd.computer_interface.FlashedData").getString());
			}

			@Override
			public void m_94164_(String par1Str) {
				super.m_94164_(par1Str);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.FlashedData").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int par1) {
				super.m_94192_(par1);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.tlotd.computer_interface.FlashedData").getString());
				else
					m_94167_(null);
			}
		};
		FlashedData.m_94199_(32767);
		guistate.put("text:FlashedData", FlashedData);
		this.m_7787_(this.FlashedData);
		// Index 0 identifies this button in the message; the other buttons use 1, 2, 3 and 4 in
		// the order they are built.
		button_send = Button.m_253074_(Component.m_237115_("gui.tlotd.computer_interface.button_send"), e -> {
			// The packet goes to the server first, then handleButtonAction runs on this client
			// with the same index and coordinates.
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(0, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 13, 46, 20).m_253136_();
		guistate.put("button:button_send", button_send);
		this.m_142416_(button_send);
		button_next = Button.m_253074_(Component.m_237115_("gui.tlotd.computer_interface.button_next"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(1, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 133, this.f_97736_ + 53, 46, 20).m_253136_();
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_recive = Button.m_253074_(Component.m_237115_("gui.tlotd.computer_interface.button_recive"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(2, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 33, 56, 20).m_253136_();
		guistate.put("button:button_recive", button_recive);
		this.m_142416_(button_recive);
		button_format = Button.m_253074_(Component.m_237115_("gui.tlotd.computer_interface.button_format"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(3, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 50, this.f_97736_ + 126, 56, 20).m_253136_();
		guistate.put("button:button_format", button_format);
		this.m_142416_(button_format);
		button_flash_data = Button.m_253074_(Component.m_237115_("gui.tlotd.computer_interface.button_flash_data"), e -> {
			TlotdMod.PACKET_HANDLER.sendToServer(new ComputerInterfaceButtonMessage(4, x, y, z));
			ComputerInterfaceButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 23, this.f_97736_ + 170, 77, 20).m_253136_();
		guistate.put("button:button_flash_data", button_flash_data);
		this.m_142416_(button_flash_data);
	}
}
