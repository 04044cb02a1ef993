// Stand-in for Minecraft's GuiGraphics: a plain renderer that records each blit and string; a texture must be a resource.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        // Throws on missing textures, where the game draws a placeholder.
        if (GuiGraphics.class.getClassLoader().getResource(path) == null)
            throw new IllegalStateException("Missing texture " + texture);
        drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawn.add("text " + text.getString() + " " + x + "," + y);
        // Fixed 6 per character; real glyphs vary.
        return x + text.getString().length() * 6;
    }
}
