// Host stand-in (Touhou Little Maid): a danmaku shot that slows a living target by its impeding level.
package com.github.tartaricacid.touhoulittlemaid.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityDanmaku extends Entity {
    private int impedingLevel;

    public EntityDanmaku(Level level) { super(new EntityType<>(), level); }
    public void setImpedingLevel(int impedingLevel) { this.impedingLevel = impedingLevel; }

    /**
     * Only slows a living target; the mod's danmaku also damages what it hits.
     */
    public void onHitEntity(Entity target) {
        int duration = impedingLevel * 20;
        if (duration > 0 && target instanceof LivingEntity living) {
            living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, duration, 0));
        }
    }
}
