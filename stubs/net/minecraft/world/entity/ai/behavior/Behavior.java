// Host stand-in (Minecraft): a brain task, ticked by the brain.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Behavior<E extends LivingEntity> {
    public final void tickOrStop(ServerLevel level, E owner, long gameTime) { tick(level, owner, gameTime); }

    protected void tick(ServerLevel level, E owner, long gameTime) {
    }
}
