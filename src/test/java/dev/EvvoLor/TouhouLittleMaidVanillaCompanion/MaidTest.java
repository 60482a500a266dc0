/*
 * Checks the mod's changes to maid combat and favorability against stubbed host classes: silent
 * attack tasks on a broom, the level tables, Type values, danmaku slowness, charging times with
 * and without Quick Charge, dropping a draw after losing sight, and the shooting cooldown. Each
 * test gets a fresh maid and, as its target, a second maid, which aim() stores as the attack
 * target. The shooting tests build a MaidShootTargetTask and step it with the maid through
 * ticksUntil, measuring in ticks when the target is hurt or a draw starts or ends.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task.MaidShootTargetTask;
import com.github.tartaricacid.touhoulittlemaid.entity.favorability.FavorabilityManager;
import com.github.tartaricacid.touhoulittlemaid.entity.favorability.Type;
import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.projectile.EntityDanmaku;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskBowAttack;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskCrossBowAttack;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskDanmakuAttack;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskTridentAttack;
import com.github.tartaricacid.touhoulittlemaid.init.InitAttribute;
import com.github.tartaricacid.touhoulittlemaid.item.ItemHakureiGohei;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.IntStream;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MaidTest {
    private final ServerLevel level = new ServerLevel();
    private final EntityMaid maid = new EntityMaid(level);
    private final EntityMaid target = new EntityMaid(level);
    private final FavorabilityManager manager = maid.getFavorabilityManager();
    /**
     * Set by ticksUntilShot or by a test before ticksUntil runs; each new task starts with its own
     * countdown.
     */
    private MaidShootTargetTask task;

    @BeforeEach
    void aim() {
        maid.getBrain().setMemory(MemoryModuleType.ATTACK_TARGET, target);
    }

    /**
     * Runs the task's tick and then the maid's tick for ticks 1 to 200, passing the tick number as
     * game time. Returns the first tick after which done holds, or -1 if none does.
     */
    private int ticksUntil(BooleanSupplier done) {
        for (int tick = 1; tick <= 200; tick++) {
            task.tickOrStop(level, maid, tick);
            maid.tick();
            if (done.getAsBoolean()) {
                return tick;
            }
        }
        return -1;
    }

    // A new task's first tick starts the draw, so a shot after n ticks of charging comes at tick n + 1.
    private int ticksUntilShot(Item weapon, int quickCharge) {
        ItemStack stack = new ItemStack(weapon);
        // A Quick Charge level of 0 is passed as is for the unenchanted cases.
        stack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.QUICK_CHARGE), quickCharge);
        maid.setItemInHand(InteractionHand.MAIN_HAND, stack);
        task = new MaidShootTargetTask(40);
        // A shot is seen as a drop below the health at the start of this call, so a second call in
        // one test compares against the already lowered health.
        float health = target.getHealth();
        return ticksUntil(() -> target.getHealth() < health);
    }

    @Test
    void attackTasksAreSilentOnlyOnABroom() {
        List<Function<EntityMaid, SoundEvent>> sounds = List.of(new TaskBowAttack()::getAmbientSound,
                new TaskCrossBowAttack()::getAmbientSound, new TaskDanmakuAttack()::getAmbientSound,
                new TaskTridentAttack()::getAmbientSound);
        // Off the broom every task has an ambient sound; riding makes each one return null.
        sounds.forEach(sound -> assertNotNull(sound.apply(maid)));
        maid.startRiding(new EntityBroom(level));
        sounds.forEach(sound -> assertNull(sound.apply(maid)));
    }

    @Test
    void levelTablesRaiseHealthOnlyAndSweepAFixedBox() {
        // Levels outside 0 to 3 give the level 0 health.
        assertEquals(List.of(20, 26, 32, 40, 20, 20),
                IntStream.of(0, 1, 2, 3, 4, -1).map(manager::getHealthByLevel).boxed().toList());
        // Attack and distance stay flat: level 3 attack is 1 and 384 points add no distance, where
        // the stub formulas give 4 and 6.
        assertEquals(1, manager.getAttackByLevel(3));
        assertEquals(0, manager.getAttackDistancePlusByPoint(384));
        AABB box = target.getBoundingBox();
        // The sweep grows the target's box by 1 sideways and 0.25 upward, not by the stub's 2 and
        // 1.
        AABB sweep = manager.getSweepRange(target, 384);
        assertEquals(box.minX - 1, sweep.minX);
        assertEquals(box.maxY + 0.25, sweep.maxY);
    }

    @Test
    void listedTypesGetTheModsValuesAndOthersKeepTheirs() {
        // Every stub Type has 5 points and a 100-tick cooldown, so DEATH gets new values and FEED
        // keeps the stub ones.
        assertEquals(-32, Type.DEATH.getPoint());
        assertEquals(20, Type.DEATH.getCooldown());
        assertEquals(5, Type.FEED.getPoint());
        assertEquals(100, Type.FEED.getCooldown());
    }

    @Test
    void impedingDanmakuSlowsTenTicksALevelAndHalvesTheLevel() {
        EntityDanmaku danmaku = new EntityDanmaku(level);
        // Three fresh maids are hit by the same shot: level 5 gives 50 ticks, the next hit 20 and
        // the third none, whereas the stub's own 20 ticks a level would give 100 each time.
        danmaku.setImpedingLevel(5);
        List<Integer> durations = new ArrayList<>();
        for (int hit = 0; hit < 3; hit++) {
            EntityMaid hitMaid = new EntityMaid(level);
            danmaku.onHitEntity(hitMaid);
            MobEffectInstance slowness = hitMaid.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
            // A maid left without slowness counts as 0 ticks.
            durations.add(slowness == null ? 0 : slowness.getDuration());
        }
        assertEquals(List.of(50, 20, 0), durations);
    }

    @Test
    void goheiChargesForTheConfiguredTimeOtherWeaponsFor20AtFullPower() {
        // 50 ticks of charging put the gohei's shot at tick 51; the finally block restores 35, the
        // value the other charging tests expect.
        Config.DANMAKU_CHARGING_TIME.set(50);
        try {
            assertEquals(51, ticksUntilShot(new ItemHakureiGohei(), 0));
        } finally {
            Config.DANMAKU_CHARGING_TIME.set(35);
        }
        // The stub's attack hurts by its power of 1, leaving 19.
        assertEquals(19, target.getHealth());
        // A bow ignores the config and charges 20 ticks, so it shoots at tick 21.
        assertEquals(21, ticksUntilShot(new BowItem(), 0));
    }

    @Test
    void quickChargeTakesFiveTicksALevelAndAboveFourFiresAtOnce() {
        // Quick Charge 3 takes 15 ticks off the default 35, giving 20 ticks of charge and a shot
        // at 21; level 5 skips charging and shoots on the second tick.
        assertEquals(21, ticksUntilShot(new ItemHakureiGohei(), 3));
        assertEquals(2, ticksUntilShot(new ItemHakureiGohei(), 5));
    }

    @Test
    void drawIsDroppedAfterMoreThan60TicksWithoutSight() {
        maid.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new BowItem()));
        task = new MaidShootTargetTask(40);
        // Waits until the bow is drawn, then hides the target; the maid stub's canSee is false for
        // an invisible target.
        ticksUntil(maid::isUsingItem);
        target.setInvisible(true);
        // Counting restarts at 1, so the draw ends on the 61st tick without sight, which is more
        // than 60.
        assertEquals(61, ticksUntil(() -> !maid.isUsingItem()));
    }

    @Test
    void cooldownComesFromTheShootCooldownAttribute() {
        // The attribute's default is 20; with 10, the next draw starts 10 ticks after the shot
        // rather than after the 40 given to the task.
        maid.getAttribute(InitAttribute.MAID_SHOOT_COOLDOWN).setBaseValue(10);
        ticksUntilShot(new BowItem(), 0);
        assertEquals(10, ticksUntil(maid::isUsingItem));
    }
}
