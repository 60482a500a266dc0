/*
 * Replaces the player broom control's travel with a fixed-speed scheme. Any movement, jump or
 * sneak input moves the broom's motion a quarter of the way toward a target motion on each call.
 * With no input, the broom keeps 75% of its motion and coasts to a stop. The target takes strafe
 * and forward from the player's movement inputs and vertical from jump or sneak. It is then scaled
 * by a speed derived from the player's movement speed attribute and rotated to the broom's yaw.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.api.entity.IBroomControl;
import com.github.tartaricacid.touhoulittlemaid.entity.item.EntityBroom;
import com.github.tartaricacid.touhoulittlemaid.entity.item.control.PlayerBroomControl;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("DataFlowIssue")
@Mixin(value = PlayerBroomControl.class, remap = false)
public class MixinPlayerBroomControl {
    @Shadow @Final private EntityBroom broom;

    @Overwrite
    public void travel(Player player, EntityMaid maid) {
        final float horizontalMoveSpeed = 0.1f;
        final float verticalMoveSpeed = 0.06f;
        // Only the part of movement speed above 0.1 is multiplied: 0.13 gives 0.03*3.5+0.1=0.205,
        // and any value at or below 0.1 gives 0.1.
        float inputSpeed = 3.5f;

        // 锁定速度，好不好的，就这么定了。

        float threshold = 0.0001f;
        // Input magnitudes within 0.0001 of zero count as no key, so tiny leftover input does not
        // hold the broom at speed.
        boolean keyForward = player.zza > threshold;
        boolean keyBack = player.zza < -threshold;
        boolean keyLeft = player.xxa > threshold;
        boolean keyRight = player.xxa < -threshold;
        boolean keySneak = player.isShiftKeyDown();
        boolean keyJump = IBroomControl.keyJump(player);
        Vec3 currentMotion = broom.getDeltaMovement();

        boolean hasInput = keyForward || keyBack || keyLeft || keyRight || keyJump || keySneak;
        if (hasInput) {
            // 基础加速叠加值 (任何按键都触发)
            float strafe = player.xxa * horizontalMoveSpeed;
            // Jump wins over sneak when both are held.
            float vertical = 0F;
            if (keyJump) {
                vertical = verticalMoveSpeed;
            } else if (keySneak) {
                vertical = -verticalMoveSpeed;
            }

            // Backward input uses the smaller 0.06 factor instead of 0.1, so reversing is slower
            // than going forward.
            float forward = keyForward
                ? player.zza * horizontalMoveSpeed
                : player.zza * verticalMoveSpeed;

            // 拿到玩家移速
            double playerSpeed = player.getAttributeValue(Attributes.MOVEMENT_SPEED);
            // 保证超出部分不小于 0，最小速度为 0.1
            double speed = Math.max(playerSpeed - 0.1, 0) * inputSpeed + 0.1;
            // 按照理论速度基准放大各向速度值
            Vec3 targetMotion = new Vec3(strafe, vertical, forward).scale(speed * 24 * 2.1f);

            // With forward input 1 and speed 0.1, forward is 0.1*0.1*24*2.1, about 0.5, before
            // this rotation; the yaw is converted from degrees to radians and negated.
            targetMotion = targetMotion.yRot((float) (-broom.getYRot() * Math.PI / 180.0));

            // Moves a quarter of the gap on each call: from 0 toward 0.504 the motion goes to
            // 0.126, then to about 0.22.
            Vec3 newMotion = currentMotion.lerp(targetMotion, 0.25D);
            broom.setDeltaMovement(newMotion);
        } else {
            // 当没有按键输入时，添加一个缓慢减速（刹车）的效果，模拟空气阻力
            // 这里的 0.75 表示每 tick 保持 75% 的速度。数值越小减速越快（越沉）
            broom.setDeltaMovement(currentMotion.scale(0.75D));
        }
    }


}
