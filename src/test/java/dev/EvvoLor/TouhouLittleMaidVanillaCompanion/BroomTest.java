/*
 * Checks, through stubbed host classes, that a broom carrying a player and a maid flies only while
 * the maid's favorability is at least 192, and otherwise sinks and warns the rider. It also checks
 * that the warning repeats every 100 ticks unless another maid boards, that steering eases toward
 * fixed speeds turned by the broom's yaw, and that bows, crossbows and tridents fail while riding.
 * Every test gets a fresh level, player, maid and broom, which board() seats before it runs, and
 * chat messages are compared by translation key only.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BroomTest {
    /**
     * Translation keys of the two warnings; messages() maps each chat component to its key, so the
     * tests compare plain strings.
     */
    private static final String LOW_FAVORABILITY = "message.touhou_little_maid_vanilla_companion.broom_low_favorability";
    private static final String NO_RANGED_WEAPON = "message.touhou_little_maid_vanilla_companion.broom_no_ranged_weapon";
    private static final List<Item> WEAPONS = List.of(new BowItem(), new CrossbowItem(), new TridentItem());

    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    private final EntityMaid maid = new EntityMaid(level);
    private final EntityBroom broom = new EntityBroom(level);

    @BeforeEach
    void board() {
        // Five blocks up keeps the broom off the ground; only the ground test moves it down to 0.
        broom.setPos(0, 5, 0);
        // The player boards first because the broom stub is steered by its first passenger.
        player.startRiding(broom);
        maid.startRiding(broom);
    }

    private List<String> messages(Player player) {
        return player.getMessages().stream().map(Component::key).toList();
    }

    @Test
    void broomFliesAbove191AndBelowWarnsAndSinks() {
        maid.setFavorability(192);
        // Full forward input; at yaw 0 forward is +z, which the z check below relies on.
        player.zza = 1;
        broom.travel(Vec3.ZERO);
        assertEquals(5, broom.getY());
        assertTrue(broom.getZ() > 0);
        assertEquals(List.of(), messages(player));
        // One point under 192: the same call now lowers the broom from 5 to 4.7 and sends one
        // warning.
        maid.setFavorability(191);
        broom.travel(Vec3.ZERO);
        assertEquals(4.7, broom.getY(), 1e-6);
        assertEquals(List.of(LOW_FAVORABILITY), messages(player));
    }

    @Test
    void lowFavorabilityBroomOnTheGroundMovesByTheInput() {
        // The maid's favorability is never set here, so it is 0, and on the ground the given input
        // of z 1 still moves the broom to z 1.
        broom.setPos(0, 0, 0);
        broom.travel(new Vec3(0, 0, 1));
        assertEquals(1, broom.getZ());
    }

    @Test
    void warningRepeatsOnlyEvery100TicksButAtOnceForAnotherMaid() {
        // The first sinking call warns at once; after 99 more ticks the second call is still
        // inside the 100-tick window, so the count stays 1.
        broom.travel(Vec3.ZERO);
        for (int tick = 0; tick < 99; tick++) {
            level.tickTime();
        }
        broom.travel(Vec3.ZERO);
        assertEquals(1, player.getMessages().size());
        level.tickTime();
        broom.travel(Vec3.ZERO);
        assertEquals(2, player.getMessages().size());
        // A different maid on the broom restarts the throttle, so her warning comes on the same
        // tick.
        maid.stopRiding();
        new EntityMaid(level).startRiding(broom);
        broom.travel(Vec3.ZERO);
        assertEquals(3, player.getMessages().size());
    }

    @Test
    void steeringEasesTowardFixedSpeedsTurnedByYawAndCoasts() {
        maid.setFavorability(192);
        // Forward: a quarter of the way to 1 * 0.1 * 0.1 * 24 * 2.1 = 0.504.
        player.zza = 1;
        broom.travel(Vec3.ZERO);
        // From rest, a quarter of 0.504 gives 0.126.
        assertEquals(0.126, broom.getDeltaMovement().z, 1e-6);
        player.zza = 0;
        broom.travel(Vec3.ZERO);
        // With no input the target is 0, so the quarter step keeps 0.75 of the speed, 0.0945.
        assertEquals(0.126 * 0.75, broom.getDeltaMovement().z, 1e-6);
        // Each case restarts from rest; otherwise the step would start from the previous speed.
        broom.setDeltaMovement(Vec3.ZERO);
        player.zza = -1;
        broom.travel(Vec3.ZERO);
        // Backward aims at -0.3024, which is 0.6 of the forward speed, and a quarter of it is
        // -0.0756.
        assertEquals(-0.0756, broom.getDeltaMovement().z, 1e-6);
        broom.setDeltaMovement(Vec3.ZERO);
        player.zza = 0;
        player.setJumping(true);
        broom.travel(Vec3.ZERO);
        // Jumping with no forward input climbs at that same 0.0756.
        assertEquals(0.0756, broom.getDeltaMovement().y, 1e-6);
        broom.setDeltaMovement(Vec3.ZERO);
        broom.setYRot(90);
        player.setJumping(false);
        player.zza = 1;
        broom.travel(Vec3.ZERO);
        // At yaw 90 forward points along -x, so the forward step lands on x as -0.126.
        assertEquals(-0.126, broom.getDeltaMovement().x, 1e-6);
    }

    @Test
    void rangedWeaponsFailOnABroomWithAMessageAndWorkOnFoot() {
        for (Item weapon : WEAPONS) {
            // On the server, while riding, each weapon returns FAIL, starts no item use and sends
            // one warning, three in all.
            assertEquals(InteractionResult.FAIL, weapon.use(level, player, InteractionHand.MAIN_HAND).getResult());
        }
        assertFalse(player.isUsingItem());
        assertEquals(Collections.nCopies(3, NO_RANGED_WEAPON), messages(player));
        // Off the broom the same uses return CONSUME and start using the item.
        player.stopRiding();
        for (Item weapon : WEAPONS) {
            assertEquals(InteractionResult.CONSUME, weapon.use(level, player, InteractionHand.MAIN_HAND).getResult());
        }
        assertTrue(player.isUsingItem());
    }

    @Test
    void rangedWeaponsFailOnTheClientWithoutAMessage() {
        // A level built with true serves here as the client side: the weapons still fail, but no
        // chat message is sent.
        Player client = new Player(new Level(true));
        client.startRiding(broom);
        for (Item weapon : WEAPONS) {
            assertEquals(InteractionResult.FAIL, weapon.use(client.level(), client, InteractionHand.MAIN_HAND).getResult());
        }
        assertEquals(List.of(), messages(client));
    }
}
