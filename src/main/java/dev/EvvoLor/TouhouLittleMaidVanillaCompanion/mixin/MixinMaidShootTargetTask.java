/*
 * Replaces the maid shoot task's tick. While the maid has an attack target, she looks at it and
 * tracks visibility with a signed seeTime counter, then draws and releases her main-hand item. The
 * release point is a charging threshold minus five ticks per Quick Charge level. The threshold
 * comes from config when she holds ItemHakureiGohei and is fixed at 20 otherwise. After a shot,
 * attackTime is set from the maid shoot cooldown attribute, or from attackCooldown if she has
 * none, and must count down before the next draw.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task.MaidShootTargetTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.init.InitAttribute;
import com.github.tartaricacid.touhoulittlemaid.item.ItemHakureiGohei;

import dev.EvvoLor.TouhouLittleMaidVanillaCompanion.Config;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.enchantment.Enchantments;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(MaidShootTargetTask.class)
public class MixinMaidShootTargetTask {

    @Final
    @Shadow private int attackCooldown;

    @Shadow private int attackTime = -1;

    @Shadow private int seeTime;

    @Overwrite
    protected void tick(ServerLevel worldIn, EntityMaid owner, long gameTime) {
        owner.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).ifPresent(target -> {
            owner.getLookControl().setLookAt(target.getX(), target.getY(), target.getZ());
            boolean canSee = owner.canSee(target);
            // seeTime restarts at 0 whenever visibility flips; positive values count ticks seen
            // and negative values count ticks unseen, so a target seen for 5 ticks and then lost
            // goes to 0, then -1.
            if (canSee != this.seeTime > 0) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            int chargingThreshold;
            if (owner.getMainHandItem().getItem() instanceof ItemHakureiGohei) {
                chargingThreshold = Config.DANMAKU_CHARGING_TIME.get();
            } else {
                chargingThreshold = 20;
            }

            if (owner.isUsingItem()) {
                // A draw is dropped once the target has been out of sight for more than 60 ticks.
                if (!canSee && this.seeTime < -60) {
                    owner.stopUsingItem();
                } else if (canSee) {
                    int ticksUsingItem = owner.getTicksUsingItem();
                    int level = owner.getMainHandItem().getEnchantmentLevel(owner.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.QUICK_CHARGE));
                    // With threshold 35 and Quick Charge 2, release comes at 25 ticks; with
                    // threshold 20 and level 4 the bound is 0, so the first check fires.
                    if (level > 4 || ticksUsingItem >= chargingThreshold - level * 5) {
                        owner.stopUsingItem();
                        // Power is computed from at least 20 ticks, which getPowerForTime maps to
                        // full power, so a release shortened by Quick Charge still shoots at full
                        // strength.
                        int powerTime = Math.max(ticksUsingItem, 20);
                        owner.performRangedAttack(target, BowItem.getPowerForTime(powerTime));
                        AttributeInstance attributeInstance = owner.getAttribute(InitAttribute.MAID_SHOOT_COOLDOWN);
                        if (attributeInstance != null) {
                            this.attackTime = (int)attributeInstance.getValue();
                        } else {
                            this.attackTime = this.attackCooldown;
                        }
                    }
                }
            } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
                owner.startUsingItem(InteractionHand.MAIN_HAND);
            }
        });
    }
}
