/*
 * Counts, per player, the ticks spent riding a broom that also carries a maid with favorability of
 * at least 192, and takes one favorability point from that maid every 200 ticks. onServerTick runs
 * on every server tick and visits every player in every loaded level. The counts live in the
 * static map keyed by player UUID. A player's entry is removed as soon as they leave the broom, no
 * maid is aboard, or the maid's favorability drops below 192. The class has to be registered on
 * the game event bus for the tick handler to fire.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion;

import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class BroomFlightTracker {
    /**
     * Shared by all levels, with one entry per player who is currently flying with a qualifying
     * maid; the stored value is the number of ticks since the last deduction.
     */
    public static final Map<UUID, Integer> FLIGHT_TIME_MAP = new HashMap<>();
    /**
     * 200 ticks is ten seconds at the game's normal 20 ticks per second.
     */
    private static final int DEDUCTION_THRESHOLD = 200;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Pre event) {
        MinecraftServer server = event.getServer();
        if (server == null) return;

        for (ServerLevel level : server.getAllLevels()) {
            for (ServerPlayer player : level.players()) {
                handlePlayerFlightLogic(player);
            }
        }
    }

    private static void handlePlayerFlightLogic(ServerPlayer player) {
        Entity vehicle = player.getVehicle();
        boolean isRidingBroom = vehicle instanceof EntityBroom;

        if (isRidingBroom) {
            EntityMaid targetMaid = null;

            // Only the first maid passenger found is charged; any other maid on the same broom is
            // ignored.
            for (Entity passenger : vehicle.getPassengers()) {
                if (passenger instanceof EntityMaid maid) {
                    targetMaid = maid;
                    break;
                }
            }

            if (targetMaid != null) {
                int currentFavor = targetMaid.getFavorability();
                // A maid at 192 loses one point after 200 ticks and drops to 191; from then on
                // this branch clears the count, so the tracker never takes her below 191.
                if (currentFavor < 192) {
                    FLIGHT_TIME_MAP.remove(player.getUUID());
                    return;
                }

                UUID playerUUID = player.getUUID();
                int currentTicks = FLIGHT_TIME_MAP.getOrDefault(playerUUID, 0);
                currentTicks++;

                // A stored 199 becomes 200 here, which triggers the deduction and stores 0 in
                // place of 200.
                if (currentTicks >= DEDUCTION_THRESHOLD) {
                    targetMaid.getFavorabilityManager().reduceWithoutLevel(1);

                    currentTicks = 0;
                }
                FLIGHT_TIME_MAP.put(playerUUID, currentTicks);
                return;
            }
        }
        // Reached when the player rides no broom or the broom has no maid passenger.
        FLIGHT_TIME_MAP.remove(player.getUUID());
    }
}
