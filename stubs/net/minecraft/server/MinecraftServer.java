// Host stand-in (Minecraft): the server; each tick posts ServerTickEvent.Pre, then advances its levels' time.
package net.minecraft.server;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final List<ServerLevel> levels;

    public MinecraftServer(ServerLevel... levels) { this.levels = List.of(levels); }
    public Iterable<ServerLevel> getAllLevels() { return levels; }

    public void tickServer() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        levels.forEach(ServerLevel::tickTime);
    }
}
