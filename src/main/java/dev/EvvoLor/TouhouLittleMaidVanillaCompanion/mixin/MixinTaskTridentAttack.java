/*
 * Cancels the trident attack task's ambient sound at method entry when the maid is riding a broom.
 * Otherwise control falls through to the task's original code, as in the crossbow and danmaku
 * hooks.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskTridentAttack;

import net.minecraft.sounds.SoundEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TaskTridentAttack.class, remap = false)
public class MixinTaskTridentAttack {
    // No ambient sound while the maid rides a broom
    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
    private void onGetAmbientSound(EntityMaid maid, CallbackInfoReturnable<SoundEvent> cir) {
        if (maid.isPassenger() && maid.getVehicle() instanceof EntityBroom) {
            // The null return replaces the result and ends the call before the original body
            // executes.
            cir.setReturnValue(null);
        }
    }
}
