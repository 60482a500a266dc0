// Host stand-in (Touhou Little Maid): a way of steering a broom.
package com.github.tartaricacid.touhoulittlemaid.api.entity;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.world.entity.player.Player;

public interface IBroomControl {
    boolean inControl(Player player, EntityMaid maid);

    void travel(Player player, EntityMaid maid);

    static boolean keyJump(Player player) { return player.jumping; }
}
