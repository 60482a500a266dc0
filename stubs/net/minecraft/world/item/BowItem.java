// Host stand-in (Minecraft): a ranged weapon with its own use.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return super.use(level, player, hand);
    }

    /**
     * Linear, unlike Minecraft's (f*f + 2f) / 3, so 10 ticks give 0.5, not about 0.42.
     */
    public static float getPowerForTime(int ticks) { return Math.min(ticks / 20F, 1); }
}
