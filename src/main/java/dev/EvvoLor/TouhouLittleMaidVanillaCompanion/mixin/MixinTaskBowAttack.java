/*
 * Silences the bow attack task's ambient sound for a maid riding a broom. The injection at the
 * head of getAmbientSound returns null for her before the task chooses a sound, and leaves every
 * other maid to the normal path.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskBowAttack;

import net.minecraft.sounds.SoundEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TaskBowAttack.class, remap = false)
public class MixinTaskBowAttack {
    @Inject(method = "getAmbientSound", at = @At("HEAD"), cancellable = true)
    private void onGetAmbientSound(EntityMaid maid, CallbackInfoReturnable<SoundEvent> cir) {
        // Both checks must hold: the maid has to be a passenger, and her vehicle has to be a
        // broom, not any other mount.
        if (maid.isPassenger() && maid.getVehicle() instanceof EntityBroom) {
            cir.setReturnValue(null);
        }
    }
}
