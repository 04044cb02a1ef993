// Stand-in for Forge's NetworkHooks: opens a menu on the server player and, when its client plays here, the same menu and its screen there.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        AbstractContainerMenu menu = provider.m_7208_(player.nextContainerCounter(), player.m_150109_(), player);
        if (menu == null)
            return;
        // Forge first closes the player's open menu, sends an open packet and later posts a
        // container-open event; this stub does none of these.
        player.f_36096_ = menu;
        LocalPlayer client = Minecraft.clientOf(player);
        if (client == null)
            return;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.m_130064_(pos);
        AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, client.m_150109_(), extraData);
        client.f_36096_ = clientMenu;
        MenuScreens.create(menu.getType(), Minecraft.m_91087_(), clientMenu, provider.m_5446_());
    }
}
