// Stand-in for the game's launcher: loads the mods, starts a server with the overworld, lets one player join,
// then runs each line typed on standard input as a console command, printing the player after each.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws IOException {
        String name = args.length > 0 ? args[0] : "Player";
        UUID uuid = args.length > 1 ? UUID.fromString(args[1]) : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = server.join(name, uuid);
        System.out.println(name + " (" + uuid + ") joined the game");
        print(player);
        CommandSourceStack console = server.createCommandSourceStack();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank())
                continue;
            System.out.println("> " + line);
            System.out.println("Command returned " + server.m_129892_().m_230957_(console, line.trim()));
            print(player);
        }
    }

    private static void print(ServerPlayer player) {
        System.out.println("Health: " + player.m_21223_() + " / " + player.m_21233_());
        String[] names = {"Inventory", "Armor", "Off hand"};
        List<NonNullList<ItemStack>> compartments = player.m_150109_().compartments();
        for (int c = 0; c < compartments.size(); c++) {
            for (int slot = 0; slot < compartments.get(c).size(); slot++) {
                ItemStack stack = compartments.get(c).get(slot);
                if (!stack.m_41619_())
                    System.out.println("  " + names[c] + " slot " + slot + ": " + stack);
            }
        }
        if (!player.m_9236_().droppedItems.isEmpty())
            System.out.println("  Dropped: " + player.m_9236_().droppedItems);
    }
}
