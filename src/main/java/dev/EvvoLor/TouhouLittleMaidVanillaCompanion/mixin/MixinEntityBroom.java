/*
 * Replaces the broom's travel method. Steering is allowed only when a player is the controlling
 * passenger, a maid is the second passenger, and her favorability is above 191. In that case the
 * first broom control that reports it is in control sets the motion, and the broom moves by its
 * motion directly, skipping the parent travel. In every other case the parent travel runs: while
 * airborne it is fed a fixed downward vector, and on the ground it gets the given input. A player
 * whose maid's favorability is too low gets a throttled warning.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.api.entity.IBroomControl;
import com.github.tartaricacid.touhoulittlemaid.entity.item.AbstractEntityFromItem;
import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HasCustomInventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityBroom.class)
public abstract class MixinEntityBroom extends AbstractEntityFromItem implements OwnableEntity, HasCustomInventoryScreen {
    public MixinEntityBroom(EntityType<? extends LivingEntity> entityType, Level world) {
        super((EntityType) entityType, world);
    }

    @Shadow public abstract LivingEntity getControllingPassenger();
    @Shadow private List<IBroomControl> broomControls;

    /**
     * Game time of the last low-favorability warning from this broom; together with lastWarnedMaid
     * it limits how often the warning repeats.
     */
    @Unique private long lastWarnTime = 0;
    @Unique private EntityMaid lastWarnedMaid = null;

    @SuppressWarnings("unused")
    @Unique
    private int flightTimer = 0;

    @Overwrite
    public void travel(Vec3 vec3) {
        LivingEntity controllingPassenger = this.getControllingPassenger();
        // Index 1 is the second passenger; with fewer than two passengers there is no maid to
        // check.
        Entity secondPassenger = this.getPassengers().size() >= 2 ? this.getPassengers().get(1) : null;

        boolean shouldExecuteSuperTravel = true;

        if (controllingPassenger instanceof Player player && secondPassenger instanceof EntityMaid maid) {
            // Above 191 matches the 192 cutoff in BroomFlightTracker, so flight time is only
            // counted while steering is allowed.
            if (maid.getFavorability() > 191) {
                // Only the first control that accepts this player and maid runs; if none does, the
                // broom still moves by its existing motion below.
                for (IBroomControl broomControl : this.broomControls) {
                    if (broomControl.inControl(player, maid)) {
                        broomControl.travel(player, maid);
                        break;
                    }
                }
                this.move(MoverType.SELF, this.getDeltaMovement());
                shouldExecuteSuperTravel = false;
            } else {
                long currentTime = this.level().getGameTime();
                // Warns again after at least 100 game ticks for the same maid, and right away for
                // a different one; a warning at 1000 allows the next at 1100.
                if (currentTime - lastWarnTime >= 100 || !maid.equals(lastWarnedMaid)) {
                    Component msg = Component.translatable("message.touhou_little_maid_vanilla_companion.broom_low_favorability");
                    player.displayClientMessage(msg, true);

                    lastWarnTime = currentTime;
                    lastWarnedMaid = maid;
                }
            }
        }
        if (shouldExecuteSuperTravel) {
            // With no qualifying pair in the air, the input is replaced by a constant downward
            // vector, so the broom sinks instead of being steered.
            if (!this.onGround()) {
                super.travel(new Vec3(0, -0.3f, 0));
            } else {
                super.travel(vec3);
            }
        }
    }
}
