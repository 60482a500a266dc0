// Host stand-in (Minecraft): a level's access to its registries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) { return new Registry<>(); }
}
