// Host stand-in (Minecraft): the key of a registry or of one of its entries.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
}
