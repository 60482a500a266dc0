/*
 * Blocks trident use for a player whose vehicle is a broom by cancelling TridentItem.use at its
 * head. On the client and server alike the call fails with the held stack. Only the server also
 * sends a translated action-bar message. Players not on a broom reach vanilla trident behaviour
 * untouched.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * No remap flag here, since TridentItem is a game class whose method names need mapping.
 */
@Mixin(TridentItem.class)
public class MixinTridentUse {
    // Players riding a broom cannot use a trident; the server also shows a message
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void onTridentUse(Level level, Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        // getVehicle yields null when not riding, and instanceof on null is false, so no separate
        // passenger check is needed.
        if (player.getVehicle() instanceof EntityBroom) {
            ItemStack stack = player.getItemInHand(hand);
            if (level.isClientSide) {
                // Failing on the client too keeps it from starting the charge that the server
                // would reject.
                cir.setReturnValue(InteractionResultHolder.fail(stack));
            } else {
                cir.setReturnValue(InteractionResultHolder.fail(stack));
                Component message = Component.translatable("message.touhou_little_maid_vanilla_companion.broom_no_ranged_weapon");
                // Passing true shows the text above the hotbar rather than in chat.
                player.displayClientMessage(message, true);
            }
        }
    }
}
