// Host stand-in (Minecraft): a stack of an item with its enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    /**
     * Gives null for EMPTY, unlike Minecraft, which returns air for an empty stack.
     */
    public Item getItem() { return item; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
