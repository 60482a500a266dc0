// Host stand-in (Minecraft): the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
    CONSUME,
    FAIL
}
