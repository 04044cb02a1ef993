// Stand-in for Minecraft's LocalPlayer: the client's copy of a player, joined to its server player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    /** The server player this client plays (the integrated server's connection). */
    public final ServerPlayer connection;

    public LocalPlayer(Level level, ServerPlayer connection) {
        super(level, connection.m_20148_(), connection.getName());
        this.connection = connection;
    }

    /** closeContainer: tells the server, then closes the screen and the client's menu. */
    @Override
    public void m_6915_() {
        // Calls the server player directly; Minecraft sends a close packet instead.
        connection.m_6915_();
        Minecraft.m_91087_().setScreen(null);
        super.m_6915_();
    }
}
