// Host stand-in (Touhou Little Maid): the maid's trident attack task.
package com.github.tartaricacid.touhoulittlemaid.entity.task;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.sounds.SoundEvent;

public class TaskTridentAttack {
    public SoundEvent getAmbientSound(EntityMaid maid) { return new SoundEvent("task.trident_attack"); }
}
