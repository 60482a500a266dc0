// Host stand-in (Touhou Little Maid): the maid's ranged attack task, which shoots once per cooldown.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class MaidShootTargetTask extends Behavior<EntityMaid> {
    private final int attackCooldown;
    private int attackTime = -1;
    private int seeTime;

    public MaidShootTargetTask(int attackCooldown) { this.attackCooldown = attackCooldown; }

    /**
     * Unlike Touhou Little Maid's task, which draws the held weapon and tracks sight, this one
     * fires every attackCooldown ticks, starting at once.
     */
    @Override
    protected void tick(ServerLevel worldIn, EntityMaid owner, long gameTime) {
        owner.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).ifPresent(target -> {
            if (--attackTime <= 0) {
                owner.performRangedAttack(target, 1);
                attackTime = attackCooldown;
            }
        });
    }
}
