// Stand-in for Forge's FakePlayer: a server player that no person plays.
package net.minecraftforge.common.util;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level, UUID uuid, String name) {
        super(level.m_7654_(), level, uuid, name);
    }
}
