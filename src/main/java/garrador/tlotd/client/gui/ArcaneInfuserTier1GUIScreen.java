/*
 * A client-side screen for ArcaneInfuserTier1GUIMenu that draws a fixed 176 by 166 panel and
 * places slot, arrow, progress and recipe-book images on it. The constructor copies the world,
 * block position and player from the menu. The frame method runs m_280273_, then the superclass
 * frame method, then m_280072_. The background step draws every image at a constant offset from
 * the f_97735_/f_97736_ origin inside one blending section, and key code 256 is handled here
 * instead of being passed on.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import garrador.tlotd.world.inventory.ArcaneInfuserTier1GUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier1GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier1GUIMenu> {
    /**
     * Holds a reference to the menu class's own static map, not a copy, so this screen class and
     * the menu class read and write the same entries.
     */
    private final static HashMap<String, Object> guistate = ArcaneInfuserTier1GUIMenu.guistate;
    private final Level world;
    /**
     * The block coordinates and the player below are taken from the menu once, at construction,
     * and stay fixed for the life of this screen.
     */
    private final int x, y, z;
    private final Player entity;

    public ArcaneInfuserTier1GUIScreen(ArcaneInfuserTier1GUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Set after super so they replace the superclass values; m_7286_ passes these two fields
        // as both size pairs for the background, so that image is drawn 176 wide and 166 high.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_1_gui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Call order sets layering: m_280273_ output goes down first, the superclass output is
        // drawn over it, and m_280072_ runs last so its output ends up on top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resetting the shader colour to opaque white and enabling default blending before the
        // first image keeps tint or blend state left by earlier drawing out of these draws.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(texture, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // The left lens slot is at 26,35 in panel offsets, and the matching right one is at
        // 152,35.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        // The three paper slots sit 18 apart on row 17 (71, 89, 107). The arcane paper slot below
        // is at 89,62, directly under the middle one.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 71, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 89, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 107, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"), this.f_97735_ + 89, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/recipe_book.png"), this.f_97735_ + 15, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);

        // The 38 by 25 arrow image starts at 78, so its centre is 78 + 19 = 97, the centre of the
        // middle paper slot (89 + 8). Vertically it spans 35 to 60, between the paper row ending
        // at 33 and the arcane paper row at 62.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"), this.f_97735_ + 78, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress.png"), this.f_97735_ + 45, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress_reverse.png"), this.f_97735_ + 133, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 152, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
        // handler never sees that key; every other key goes to super.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    /**
     * Only delegates to the superclass, like the two overrides at the end of the class.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The title is drawn at 6,6 with colour value -12829636, from a key of the form
        // gui.tlotd.<screen>.label_<name> that differs between the tier screens only by its
        // number.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.arcane_infuser_tier_1_gui.label_arcane_infuser_tier_1"), 6, 6, -12829636, false);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }
}
