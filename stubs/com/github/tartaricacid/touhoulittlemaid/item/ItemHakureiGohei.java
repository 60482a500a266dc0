// Host stand-in (Touhou Little Maid): the Hakurei gohei, a danmaku weapon.
package com.github.tartaricacid.touhoulittlemaid.item;

import net.minecraft.world.item.Item;

public class ItemHakureiGohei extends Item {
}
