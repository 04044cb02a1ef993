/*
 * A client-side screen for ArcaneInfuserTier3GUIMenu that follows the other tier screens: fixed
 * 176 by 166 panel, world, position and player copied from the menu, and images placed at fixed
 * offsets from the f_97735_/f_97736_ origin. The frame method wraps the superclass frame between
 * m_280273_ and m_280072_. m_7286_ draws the background and decorations inside one blending
 * section, and m_280003_ writes the tier 3 title. This layout keeps two left lens slots and pushes
 * the paper row 18 further right than tier 2.
 */
package garrador.tlotd.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import garrador.tlotd.world.inventory.ArcaneInfuserTier3GUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArcaneInfuserTier3GUIScreen extends AbstractContainerScreen<ArcaneInfuserTier3GUIMenu> {
    /**
     * Same static map object the menu class exposes, shared rather than copied.
     */
    private final static HashMap<String, Object> guistate = ArcaneInfuserTier3GUIMenu.guistate;
    private final Level world;
    /**
     * Taken from the menu at construction; none of these fields is reassigned.
     */
    private final int x, y, z;
    private final Player entity;

    public ArcaneInfuserTier3GUIScreen(ArcaneInfuserTier3GUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Used by m_7286_ as the drawn and full size of the background texture, so the offsets
        // below assume a 176 by 166 panel.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("tlotd:textures/screens/arcane_infuser_tier_3_gui.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Layering order: m_280273_ first, then the superclass frame over it, then m_280072_ on
        // top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Colour and blend state are set here before drawing, so state left by earlier rendering
        // does not tint or mis-blend these images; disableBlend at the end turns blending off.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(texture, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Paper slots at 89, 107 and 125 on row 17, 18 apart; the arcane paper slot at 107,62
        // lines up with the middle one.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 89, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 107, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_paper.png"), this.f_97735_ + 125, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_paper.png"), this.f_97735_ + 107, this.f_97736_ + 62, 0, 0, 16, 16, 16, 16);

        // Recipe image at 33,61, another 9 right of tier 2's 24, keeping pace with the paper row's
        // shift from 80 to 89.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/recipe_book.png"), this.f_97735_ + 33, this.f_97736_ + 61, 0, 0, 20, 18, 20, 18);

        // Arrow centre is 96 + 19 = 115, equal to the middle paper slot centre 107 + 8, and it
        // spans rows 35 to 60 between the two slot rows.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/arcane_infuser_gui_arrows.png"), this.f_97735_ + 96, this.f_97736_ + 35, 0, 0, 38, 25, 38, 25);

        // Left lens slots are at 26 and 44, and the right lens slot below is at 152, as in tiers 1
        // and 2.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 26, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 44, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/slot_arcane_lens.png"), this.f_97735_ + 152, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);

        // progress sits at 81,36 and progress_reverse at 133,36, both one pixel below the lens
        // row.
        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress.png"), this.f_97735_ + 81, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        guiGraphics.m_280163_(new ResourceLocation("tlotd:textures/screens/progress_reverse.png"), this.f_97735_ + 133, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);

        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 calls m_6915_ on f_96541_.f_91074_ and reports the key as handled; any
        // other key goes to the superclass.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    /**
     * Delegates unchanged to the superclass, as do the two overrides that follow.
     */
    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Title from the tier 3 key, drawn at 6,6 with colour value -12829636.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tlotd.arcane_infuser_tier_3_gui.label_arcane_infuser_tier_3"), 6, 6, -12829636, false);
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
