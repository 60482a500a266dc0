// Host stand-in (Minecraft): an entity with an owner.
package net.minecraft.world.entity;

public interface OwnableEntity {
}
