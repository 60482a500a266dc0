// Host stand-in (Touhou Little Maid): a maid's favorability and level tables.
package com.github.tartaricacid.touhoulittlemaid.entity.favorability;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class FavorabilityManager {
    private final EntityMaid maid;

    public FavorabilityManager(EntityMaid maid) { this.maid = maid; }

    public void reduceWithoutLevel(int point) {
        maid.setFavorability(Math.max(maid.getFavorability() - point, 0));
    }

    public int getHealthByLevel(int level) { return 20 + level * 10; }
    public int getAttackByLevel(int level) { return 1 + level; }
    public int getAttackDistancePlusByPoint(int point) { return point / 64; }
    public AABB getSweepRange(Entity target, int point) { return target.getBoundingBox().inflate(2, 1, 2); }
}
