// Host stand-in (Minecraft): a player on the server, joined to its level.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
        level.players().add(this);
    }
}
