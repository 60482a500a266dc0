// Host stand-in (Touhou Little Maid): a broom that its first passenger steers.
package com.github.tartaricacid.touhoulittlemaid.entity.item;

import com.github.tartaricacid.touhoulittlemaid.api.entity.IBroomControl;
import com.github.tartaricacid.touhoulittlemaid.entity.item.control.PlayerBroomControl;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HasCustomInventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityBroom extends AbstractEntityFromItem implements OwnableEntity, HasCustomInventoryScreen {
    private List<IBroomControl> broomControls = List.of(new PlayerBroomControl(this));

    public EntityBroom(Level level) { super(new EntityType<>(), level); }

    public LivingEntity getControllingPassenger() {
        Entity first = getPassengers().isEmpty() ? null : getPassengers().get(0);
        return first instanceof LivingEntity rider ? rider : null;
    }

    /**
     * Never consults broomControls and moves as a plain living entity, unlike the mod's broom,
     * which steers by them.
     */
    @Override public void travel(Vec3 input) { super.travel(input); }
}
