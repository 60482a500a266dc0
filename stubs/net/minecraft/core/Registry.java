// Host stand-in (Minecraft): a registry that hands out the holder of a key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    public Holder<T> getOrThrow(ResourceKey<T> key) { return new Holder<>(key); }
}
