/*
 * Stops a player riding a broom from loading a crossbow. The injection at the head of
 * CrossbowItem.use returns a failed result with the held stack before the crossbow's own logic
 * runs. The client and server both fail the use, and only the server sends the translatable
 * action-bar message, using the same key as the bow check.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossbowItem.class)
public class MixinCrossbowUse {
    /**
     * Cancellable so that setting a return value ends the method at its head.
     */
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void onCrossbowUse(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        if (player.getVehicle() instanceof EntityBroom) {
            ItemStack stack = player.getItemInHand(hand);
            if (level.isClientSide) {
                cir.setReturnValue(InteractionResultHolder.fail(stack));
            } else {
                cir.setReturnValue(InteractionResultHolder.fail(stack));
                Component message = Component.translatable("message.touhou_little_maid_vanilla_companion.broom_no_ranged_weapon");
                // The true flag routes the message to the action bar, not chat.
                player.displayClientMessage(message, true);
            }
        }
    }
}
