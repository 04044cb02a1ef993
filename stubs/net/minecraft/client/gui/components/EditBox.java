// Stand-in for Minecraft's EditBox: a text field with a cursor, a length limit and a hint shown while empty.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private int cursor;
    private String suggestion;
    private int frame;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public String m_94155_() {
        return value;
    }

    public void m_94164_(String text) {
        String inserted = text.substring(0, Math.min(text.length(), Math.max(0, maxLength - value.length())));
        value = value.substring(0, cursor) + inserted + value.substring(cursor);
        m_94192_(cursor + inserted.length());
    }

    public void m_94192_(int pos) {
        cursor = Math.max(0, Math.min(pos, value.length()));
    }

    public void m_94167_(@Nullable String suggestion) {
        this.suggestion = suggestion;
    }

    public void m_94199_(int length) {
        maxLength = length;
        if (value.length() > length) {
            value = value.substring(0, length);
            m_94192_(cursor);
        }
    }

    /** tick: advances the cursor's blink. */
    public void m_94120_() {
        frame++;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Only backspace edits here; the real box also handles arrows, delete, home, end and copy
        // and paste.
        if (!m_93696_() || keyCode != 259 || cursor == 0)
            return false;
        value = value.substring(0, cursor - 1) + value.substring(cursor);
        m_94192_(cursor - 1);
        return true;
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!m_93696_())
            return false;
        // Typed characters are not filtered here, unlike the real box, which drops characters not
        // allowed in chat.
        m_94164_(String.valueOf(codePoint));
        return true;
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280614_(font, Component.m_237113_(value), x + 4, y + 6, 0xE0E0E0, true);
        if (suggestion != null)
            guiGraphics.m_280614_(font, Component.m_237113_(suggestion), x + 4 + value.length() * 6, y + 6, 0x808080, true);
    }
}
