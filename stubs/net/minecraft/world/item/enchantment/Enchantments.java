// Host stand-in (Minecraft): the keys of the game's enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;

public class Enchantments {
    public static final ResourceKey<Enchantment> QUICK_CHARGE = new ResourceKey<>("quick_charge");
}
