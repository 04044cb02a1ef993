// Stand-in for Minecraft's client: its player, current screen, font and entity models; it plays on the integrated server.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public Screen screen;
    public final Font font = new Font();
    private final EntityModelSet entityModels = new EntityModelSet();
    /** The window's size in GUI units. */
    public final int width = 427, height = 240;

    public static Minecraft m_91087_() {
        return instance;
    }

    /** Starts the client (once, when the game is loaded on the client side). */
    public static Minecraft start() {
        instance = new Minecraft();
        return instance;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    public void setScreen(@Nullable Screen next) {
        if (screen != null)
            screen.m_7379_();
        screen = next;
        if (next != null)
            next.init(this, width, height);
    }

    /** The server player joined a level: the client gets its copy of that level and player. */
    public void joined(ServerPlayer player) {
        Level level = new Level(player.m_9236_().m_46472_(), true, player.m_9236_().m_9598_());
        f_91074_ = new LocalPlayer(level, player);
        level.players.add(f_91074_);
    }

    /** The client's player when it plays the given server player, else null. */
    @Nullable
    public static LocalPlayer clientOf(ServerPlayer player) {
        return instance != null && instance.f_91074_ != null && instance.f_91074_.connection == player ? instance.f_91074_ : null;
    }
}
