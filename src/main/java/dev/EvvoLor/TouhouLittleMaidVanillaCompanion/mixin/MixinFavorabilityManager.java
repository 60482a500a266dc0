/*
 * Overwrites four of the favorability manager's lookups with fixed tables of constants. Health
 * grows with level: 20, 26, 32 and 40. The attack value is 1 at every level, the attack distance
 * bonus is 0 at every level, and the sweep range is 1 at every level, so health is the only value
 * that changes between levels. The level-based lookups treat any level other than 1 to 3 as level
 * 0. The point-based lookups choose a level from the favorability thresholds 64, 192 and 384.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.favorability.FavorabilityManager;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(FavorabilityManager.class)
public class MixinFavorabilityManager {

    @SuppressWarnings("PointlessArithmeticExpression")
    @Unique private static final int LEVEL_0_HEALTH = 20;
    @Unique private static final int LEVEL_1_HEALTH = 20 + 6;
    @Unique private static final int LEVEL_2_HEALTH = 20 + 6*2;
    /**
     * This gives 40, a step of 8 over level 2 instead of the step of 6 between the lower levels.
     */
    @Unique private static final int LEVEL_3_HEALTH = 20 + 5*4;

    @SuppressWarnings("PointlessArithmeticExpression")
    @Unique private static final int LEVEL_0_ATTACK_DAMAGE = 1 + 0;
    @Unique private static final int LEVEL_1_ATTACK_DAMAGE = 1 + 0;
    @Unique private static final int LEVEL_2_ATTACK_DAMAGE = 1 + 0;
    @Unique private static final int LEVEL_3_ATTACK_DAMAGE = 1 + 0;

    @SuppressWarnings("PointlessArithmeticExpression")
    @Unique private static final int LEVEL_0_ATTACK_DISTANCE_PLUS = 3 + 0 - 3;
    /**
     * Each of these evaluates to 0, so no favorability level adds attack distance.
     */
    @Unique private static final int LEVEL_1_ATTACK_DISTANCE_PLUS = 3 + 0 - 3;
    @Unique private static final int LEVEL_2_ATTACK_DISTANCE_PLUS = 3 + 0 - 3;
    @Unique private static final int LEVEL_3_ATTACK_DISTANCE_PLUS = 3 + 0 - 3;

    @SuppressWarnings("PointlessArithmeticExpression")
    @Unique private static final double LEVEL_0_SWEEP_RANGE = 1 + 0;
    @Unique private static final double LEVEL_1_SWEEP_RANGE = 1 + 0;
    @Unique private static final double LEVEL_2_SWEEP_RANGE = 1 + 0;
    @Unique private static final double LEVEL_3_SWEEP_RANGE = 1 + 0;

    @Overwrite
    public int getHealthByLevel(int level) {
        switch (level) {
            case 0:
            // The default case shares level 0's result, so negative levels and levels above 3 get
            // 20 health.
            default:
                return LEVEL_0_HEALTH;
            case 1:
                return LEVEL_1_HEALTH;
            case 2:
                return LEVEL_2_HEALTH;
            case 3:
                return LEVEL_3_HEALTH;
        }
    }

    @Overwrite
    public int getAttackByLevel(int level) {
        switch (level) {
            case 0:
            default:
                return LEVEL_0_ATTACK_DAMAGE;
            case 1:
                return LEVEL_1_ATTACK_DAMAGE;
            case 2:
                return LEVEL_2_ATTACK_DAMAGE;
            case 3:
                return LEVEL_3_ATTACK_DAMAGE;
        }
    }

    @Overwrite
    public int getAttackDistancePlusByPoint(int favorability) {
        // The thresholds are inclusive: 191 falls to the 64 band and 192 to the 192 band; every
        // band currently returns 0.
        if (favorability >= 384) {
            return LEVEL_3_ATTACK_DISTANCE_PLUS;
        } else if (favorability >= 192) {
            return LEVEL_2_ATTACK_DISTANCE_PLUS;
        } else if (favorability >= 64) {
            return LEVEL_1_ATTACK_DISTANCE_PLUS;
        } else {
            return LEVEL_0_ATTACK_DISTANCE_PLUS;
        }
    }

    @Overwrite
    public AABB getSweepRange(Entity target, int favorability) {
        AABB boundingBox = target.getBoundingBox();
        double range;
        // Same thresholds as getAttackDistancePlusByPoint; every band currently yields 1.
        if (favorability >= 384) {
            range = LEVEL_3_SWEEP_RANGE;
        } else if (favorability >= 192) {
            range = LEVEL_2_SWEEP_RANGE;
        } else if (favorability >= 64) {
            range = LEVEL_1_SWEEP_RANGE;
        } else {
            range = LEVEL_0_SWEEP_RANGE;
        }
        // The vertical growth is a quarter of the range, but never less than 0.25; range 1 grows
        // the box by 1 on each horizontal side and by 0.25 above and below.
        return boundingBox.inflate(range, Math.max(range / 4, 0.25), range);
    }
}
