/*
 * Starts the mod once through host.Start with the player name Tester and keeps what it prints to
 * standard error. The tests check those log lines, how the common config reads
 * DanmakuChargingTime, and how flight drains the maid's favorability as the server ticks. Each
 * test gets a fresh level, server, player, maid and broom, and fly() seats the player and then the
 * maid at favorability 200.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import host.Start;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CompanionStartTest {
    // The host's start loads the mod once for the whole run; what it logs is kept here.
    private static final String LOG = start();

    private final ServerLevel level = new ServerLevel();
    private final MinecraftServer server = new MinecraftServer(level);
    private final ServerPlayer player = new ServerPlayer(level);
    private final EntityMaid maid = new EntityMaid(level);
    private final EntityBroom broom = new EntityBroom(level);

    private static String start() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is swapped for an auto-flushing buffer while the start runs, and the
        // finally block restores it even if the start throws.
        System.setErr(new PrintStream(log, true));
        try {
            Start.main(new String[] {"Tester"});
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    @BeforeEach
    void fly() {
        player.startRiding(broom);
        maid.startRiding(broom);
        // 200 is above the 192 flight threshold, so the flight count runs from the first tick.
        maid.setFavorability(200);
    }

    private void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            server.tickServer();
        }
    }

    @Test
    void startLogsRegistrationPlayerNameAndLoading() {
        assertTrue(LOG.contains("Vanilla Companion has been registered."), LOG);
        assertTrue(LOG.contains("MINECRAFT NAME >> Tester"), LOG);
        assertTrue(LOG.contains("Vanilla Companion has been loaded."), LOG);
    }

    @Test
    void chargingTimeIsReadFromItsFileAndUnderTwentyFallsBackTo35() throws IOException {
        // The file sits under config in the working directory and is deleted in the finally block,
        // so no later run reads it.
        Path file = Path.of("config", TouhouLittleMaidVanillaCompanion.MODID + "-common.toml");
        Files.createDirectories(file.getParent());
        ModContainer container = new ModContainer(TouhouLittleMaidVanillaCompanion.MODID);
        try {
            Files.writeString(file, "DanmakuChargingTime = 20\n");
            container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
            assertEquals(20, Config.DANMAKU_CHARGING_TIME.get());
            Files.writeString(file, "DanmakuChargingTime = 19\n");
            // Registering again reads the file anew; 19 is under the minimum of 20, so the value
            // falls back to 35.
            container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
            assertEquals(35, Config.DANMAKU_CHARGING_TIME.get());
        } finally {
            Files.delete(file);
        }
    }

    @Test
    void flightTakesOnePointEvery200Ticks() {
        // 199 ticks leave all 200 points; the 200th tick takes one.
        tick(199);
        assertEquals(200, maid.getFavorability());
        tick(1);
        assertEquals(199, maid.getFavorability());
    }

    @Test
    void flightCountStartsOverOffTheBroomWithNoMaidAndUnder192() {
        // Each 150-tick stretch ends with an interruption before the count reaches 200: player
        // off, maid off, favorability 191. So no point is lost, and favorability is set back to
        // 200 after the dip so any loss would show.
        tick(150);
        player.stopRiding();
        tick(1);
        player.startRiding(broom);
        tick(150);
        maid.stopRiding();
        tick(1);
        maid.startRiding(broom);
        tick(150);
        maid.setFavorability(191);
        tick(1);
        maid.setFavorability(200);
        tick(150);
        assertEquals(200, maid.getFavorability());
    }
}
