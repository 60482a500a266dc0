// Host stand-in (Touhou Little Maid): a maid with favorability, sight and a ranged attack.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import com.github.tartaricacid.touhoulittlemaid.entity.favorability.FavorabilityManager;
import com.github.tartaricacid.touhoulittlemaid.init.InitAttribute;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.level.Level;

public class EntityMaid extends LivingEntity {
    private final FavorabilityManager favorabilityManager = new FavorabilityManager(this);
    private final LookControl lookControl = new LookControl();
    private int favorability;

    public EntityMaid(Level level) { super(new EntityType<>(), level, InitAttribute.MAID_SHOOT_COOLDOWN); }
    public int getFavorability() { return favorability; }
    public void setFavorability(int favorability) { this.favorability = favorability; }
    public FavorabilityManager getFavorabilityManager() { return favorabilityManager; }
    public boolean canSee(Entity target) { return !target.isInvisible(); }
    public LookControl getLookControl() { return lookControl; }
    /**
     * Hurts the target at once by power, where the mod's maid shoots a projectile.
     */
    public void performRangedAttack(LivingEntity target, float power) { target.hurt(power); }
}
