// Host stand-in (NeoForge): the host's start for the client; loads the mod, then runs a server with one level for a few ticks.
package host;

import dev.EvvoLor.TouhouLittleMaidVanillaCompanion.TouhouLittleMaidVanillaCompanion;
import dev.EvvoLor.TouhouLittleMaidVanillaCompanion.TouhouLittleMaidVanillaCompanionClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class Start {
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(TouhouLittleMaidVanillaCompanion.MODID);
        new Minecraft(new User(args[0]));
        new TouhouLittleMaidVanillaCompanion(modBus, container);
        new TouhouLittleMaidVanillaCompanionClient();
        modBus.register(TouhouLittleMaidVanillaCompanionClient.class);
        modBus.post(new FMLClientSetupEvent());
        MinecraftServer server = new MinecraftServer(new ServerLevel());
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        // Runs exactly 20 ticks and then returns, unlike the real server, which keeps ticking
        // until it is shut down.
        for (int tick = 0; tick < 20; tick++) {
            server.tickServer();
        }
    }
}
