/*
 * A client-side screen for ArcaneInfuserTier4GUIMenu built the same way as the other tier screens:
 * a 176 by 166 panel with world, position and player copied from the menu. Each frame wraps the
 * superclass frame between m_280273_ and m_280072_. m_7286_ draws the background and every
 * decoration at constant offsets inside one blending section, and m_280003_ draws the tier 4
 * title. This layout has one lens slot on each side and moves the paper row left of tier 1.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import garrador.tlotd.world.inventory.ArcaneInfuserTier4GUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier4GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier4GUIMenu> {
    /**
     * Points at the menu class's static map itself, so both classes see the same entries.
     */
    private final static HashMap<String, Object> guistate = ArcaneInfuserTier4GUIMenu.guistate;
    private final Level world;
    /**
     * Filled from the menu in the constructor and fixed from then on.
     */
    private final int x, y, z;
    private final Player entity;

    public ArcaneInfuserTier4GUIScreen(ArcaneInfuserTier4GUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Passed by m_7286_ as both size pairs of the background draw, tying the slot offsets
        // below to a 176 by 166 image.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_4_gui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // m_280273_ draws first and ends up underneath, the superclass frame goes over it, and
        // m_280072_ is drawn last, on top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Shader colour and blending are set before the first image so that earlier render state
        // does not carry into these draws; blending is turned off after the last image.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(texture, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Paper slots at 62, 80 and 98 on row 17, 18 apart, with the arcane paper slot at 80,62
        // under the middle one.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 62, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 80, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 98, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"), this.f_97735_ + 80, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);

        // Recipe image is 20 by 18 at 24,61, the same spot as in tier 2.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/recipe_book.png"), this.f_97735_ + 24, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);

        // Arrow centre is 69 + 19 = 88, matching the middle paper slot centre 80 + 8.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"), this.f_97735_ + 69, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);

        // progress at 63 and progress_reverse at 97 both sit on row 36, 34 apart.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress.png"), this.f_97735_ + 63, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress_reverse.png"), this.f_97735_ + 97, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        // Lens slots are at 26 on the left and 134 on the right, rather than at 152 as in the
        // other tiers.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 134, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 runs m_6915_ on f_96541_.f_91074_ and returns true, so super never handles
        // that key; other keys are forwarded.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    /**
     * Only forwards to the superclass, like the final two overrides.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Tier 4 title key drawn at 6,6 with colour value -12829636.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.arcane_infuser_tier_4_gui.label_arcane_infuser_tier_4"), 6, 6, -12829636, false);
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
