/*
 * A client-side screen for ArcaneInfuserTier2GUIMenu with the same 176 by 166 panel and the same
 * flow as the other tier screens. It takes the world, position and player from the menu when it is
 * built. Each frame it draws the background and decorations through m_7286_ and then the
 * translated title through m_280003_. This tier draws two lens slots on the left instead of one,
 * which shifts the paper row, arrows and recipe image to the right.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import garrador.tlotd.world.inventory.ArcaneInfuserTier2GUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier2GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier2GUIMenu> {
    /**
     * Shares the menu class's static map by reference, so entries written there are visible here
     * and the reverse.
     */
    private final static HashMap<String, Object> guistate = ArcaneInfuserTier2GUIMenu.guistate;
    private final Level world;
    /**
     * Copied from the menu in the constructor and never reassigned.
     */
    private final int x, y, z;
    private final Player entity;

    public ArcaneInfuserTier2GUIScreen(ArcaneInfuserTier2GUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These widths feed the background draw in m_7286_ as both size pairs, so the panel image
        // must be 176 by 166 to line up with the slot offsets below.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_2_gui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // m_280273_ output lands underneath, the superclass frame is drawn next, and m_280072_
        // comes last, on top of both.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Opaque white shader colour plus default blending is set before any image, and blending
        // is switched off again once the last one is drawn.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(texture, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Paper slots are at 80, 98 and 116 on row 17, 18 apart, with the arcane paper slot at
        // 98,62 under the middle one.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 80, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 98, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 116, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"), this.f_97735_ + 98, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);

        // The recipe image is 20 by 18 at 24,61; it moved 9 right compared with tier 1 (15),
        // matching the shift of the paper row from 71 to 80.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/recipe_book.png"), this.f_97735_ + 24, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);

        // Arrow centre is 87 + 19 = 106, which equals the middle paper slot centre 98 + 8.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"), this.f_97735_ + 87, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);

        // Two lens slots sit side by side at 26 and 44 on row 35, 18 apart; the progress image at
        // 63 begins 3 past the second lens's right edge (44 + 16 = 60).
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 44, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress.png"), this.f_97735_ + 63, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        // progress_reverse at 133 sits just left of the right lens slot at 152, the same spot as
        // in tier 1.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress_reverse.png"), this.f_97735_ + 133, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 152, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 triggers m_6915_ on f_96541_.f_91074_ and returns true, so super does not
        // handle it; other keys fall through.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    /**
     * Plain delegation to the superclass, as are the last two overrides.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Draws the tier 2 title key at 6,6 with colour value -12829636.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.arcane_infuser_tier_2_gui.label_arcane_infuser_tier_2"), 6, 6, -12829636, false);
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
