// Stand-in for Minecraft's MutableComponent: resolves a translation key through the lang files when read.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translate;

    MutableComponent(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    @Override
    public String getString() {
        return translate ? Language.getInstance().get(text) : text;
    }
}
