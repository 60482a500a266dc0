// Host stand-in (Touhou Little Maid): an entity placed from an item.
package com.github.tartaricacid.touhoulittlemaid.entity.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractEntityFromItem extends LivingEntity {
    public AbstractEntityFromItem(EntityType<? extends AbstractEntityFromItem> type, Level level) {
        super(type, level);
    }
}
