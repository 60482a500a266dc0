// Host stand-in (Touhou Little Maid): the maid's attributes.
package com.github.tartaricacid.touhoulittlemaid.init;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class InitAttribute {
    public static final Attribute MAID_SHOOT_COOLDOWN = new Attribute(20);
}
