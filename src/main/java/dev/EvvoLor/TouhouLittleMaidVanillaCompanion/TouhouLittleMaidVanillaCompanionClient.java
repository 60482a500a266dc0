/*
 * Client-only companion to the main mod class; its annotation subscribes the static setup handler
 * for the client dist, which logs a registration line and the name of the client's current user.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@Mod(value = TouhouLittleMaidVanillaCompanion.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = TouhouLittleMaidVanillaCompanion.MODID, value = Dist.CLIENT)
public class TouhouLittleMaidVanillaCompanionClient {
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        TouhouLittleMaidVanillaCompanion.LOGGER.info("Touhou Little Maid - Vanilla Companion has been registered.");
        // Reads the name from the user attached to the running client instance.
        TouhouLittleMaidVanillaCompanion.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
