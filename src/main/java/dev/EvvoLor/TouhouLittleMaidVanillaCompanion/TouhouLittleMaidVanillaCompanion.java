/*
 * Entry point of the mod. The constructor registers the common config spec and subscribes two sets
 * of handlers to the game event bus: the flight tracker's static handlers and this instance's
 * handler, which logs a message when the server starts.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(TouhouLittleMaidVanillaCompanion.MODID)
public class TouhouLittleMaidVanillaCompanion {
    public static final String MODID = "touhou_little_maid_vanilla_companion";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TouhouLittleMaidVanillaCompanion(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Registering the class, not an instance, subscribes its static @SubscribeEvent methods;
        // this is how BroomFlightTracker.onServerTick gets called.
        NeoForge.EVENT_BUS.register(BroomFlightTracker.class);
        // The instance registration picks up the non-static onServerStarting handler.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Touhou Little Maid - Vanilla Companion has been loaded.");
    }
}
