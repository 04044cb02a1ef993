// Stand-in for Minecraft's LootParams: what a loot table is rolled with.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        public Builder(ServerLevel level) {
        }
    }
}
