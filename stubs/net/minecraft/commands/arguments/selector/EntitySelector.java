// Stand-in for Minecraft's EntitySelector: a player's name, a UUID, @s or @p, resolved when the command runs.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
    private final String selector;

    public EntitySelector(String selector) {
        this.selector = selector;
    }

    public Entity findSingleEntity(CommandSourceStack source) throws CommandSyntaxException {
        if (selector.equals("@s")) {
            if (source.m_81373_() == null)
                throw new CommandSyntaxException("An entity is required to run this command here");
            return source.m_81373_();
        }
        if (selector.equals("@p")) {
            return source.getServer().players.stream()
                    .min(Comparator.comparingDouble((ServerPlayer p) -> distanceSquared(p, source)))
                    .orElseThrow(() -> new CommandSyntaxException("No player was found"));
        }
        for (ServerPlayer player : source.getServer().players) {
            // Names match case-sensitively here, while Minecraft's name lookup ignores case; a
            // UUID here finds only players, where Minecraft searches every entity.
            if (player.getName().equals(selector) || player.m_20148_().toString().equalsIgnoreCase(selector))
                return player;
        }
        throw new CommandSyntaxException("No entity was found");
    }

    private static double distanceSquared(ServerPlayer player, CommandSourceStack source) {
        double dx = player.position.x - source.m_81371_().x, dy = player.position.y - source.m_81371_().y, dz = player.position.z - source.m_81371_().z;
        return dx * dx + dy * dy + dz * dz;
    }
}
