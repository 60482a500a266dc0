/*
 * Replaces the duration stored in onHitEntity with ten times impedingLevel, then cuts the level to
 * (level-1)/2; level 5 yields 50 and leaves 2, then 20 and 0, then 0.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.projectile.EntityDanmaku;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(EntityDanmaku.class)
public abstract class MixinEntityDanmaku {

    @Shadow
    private int impedingLevel;

    @ModifyVariable(method = "onHitEntity", at = @At("STORE"), name = "duration")
    private int modifyDuration(int duration){
        int nerfedDuration = impedingLevel * 10;
        impedingLevel = (impedingLevel - 1) / 2;
        return nerfedDuration;
    }
}
