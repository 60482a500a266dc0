// Host stand-in (Minecraft): an entity with an inventory screen.
package net.minecraft.world.entity;

public interface HasCustomInventoryScreen {
}
