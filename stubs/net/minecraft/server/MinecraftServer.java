// Stand-in for Minecraft's server: its levels, registries, advancements, commands and players; it prints what is said to the console.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer implements CommandSource {
    /** The vanilla damage types a user would type. */
    private static final List<String> DAMAGE_TYPES = List.of("generic", "magic", "fall", "in_fire", "on_fire", "lava", "drown", "starve",
            "cactus", "out_of_world", "wither", "lightning_bolt", "freeze");
    /**
     * Holds only the damage type registry; any other key throws here, while Minecraft's server
     * also has registries such as dimensions and items.
     */
    public final RegistryAccess registryAccess;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Commands commands = new Commands();
    public final List<ServerPlayer> players = new ArrayList<>();

    public MinecraftServer() {
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
        for (String name : DAMAGE_TYPES)
            damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name)), new DamageType(name));
        registryAccess = new RegistryAccess() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                if (key.equals(damageTypes.key()))
                    return (Registry<E>) damageTypes;
                throw new IllegalStateException("Missing registry: " + key);
            }
        };
        getLevel(Level.f_46428_);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.computeIfAbsent(dimension, key -> new ServerLevel(this, key));
    }

    public ServerLevel overworld() {
        return getLevel(Level.f_46428_);
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    public Commands m_129892_() {
        return commands;
    }

    /** The console's command source: permission level 4, no entity. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, new Vec3(0, 64, 0), Vec2.f_82462_, overworld(), 4, "Server", Component.m_237113_("Server"), this, null);
    }

    @Override
    public void sendSystemMessage(Component message) {
        System.out.println(message.getString());
    }

    /** A player logs in and joins the overworld. */
    public ServerPlayer join(String name, UUID uuid) {
        ServerPlayer player = new ServerPlayer(this, overworld(), uuid, name);
        players.add(player);
        return place(player);
    }

    /** The player respawns after a death: a new player entity takes the old one's place. */
    public ServerPlayer respawn(ServerPlayer old) {
        // The new player starts empty; Minecraft's respawn first copies data such as kept
        // inventory from the old player, then posts Clone.
        ServerPlayer player = new ServerPlayer(this, (ServerLevel) old.m_9236_(), old.m_20148_(), old.getName());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        players.set(players.indexOf(old), player);
        old.m_9236_().players.remove(old);
        return place(player);
    }

    private ServerPlayer place(ServerPlayer player) {
        player.m_9236_().players.add(player);
        if (Minecraft.m_91087_() != null)
            Minecraft.m_91087_().joined(player);
        // Posted after the player is added, and a cancellation is ignored; Forge posts this
        // cancelable event first and leaves a cancelled player out.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, player.m_9236_()));
        return player;
    }
}
