// Host stand-in (Minecraft): an enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
