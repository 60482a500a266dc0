// Host stand-in (Touhou Little Maid): the broom control of a riding player.
package com.github.tartaricacid.touhoulittlemaid.entity.item.control;

import com.github.tartaricacid.touhoulittlemaid.api.entity.IBroomControl;
import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class PlayerBroomControl implements IBroomControl {
    private final EntityBroom broom;

    public PlayerBroomControl(EntityBroom broom) { this.broom = broom; }

    @Override
    public boolean inControl(Player player, EntityMaid maid) {
        return broom.getControllingPassenger() == player;
    }

    @Override
    public void travel(Player player, EntityMaid maid) {
        // Uses raw strafe and forward input as velocity, ignoring facing and speed.
        broom.setDeltaMovement(new Vec3(player.xxa, 0, player.zza));
    }
}
