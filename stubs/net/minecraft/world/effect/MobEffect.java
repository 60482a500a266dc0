// Host stand-in (Minecraft): an effect.
package net.minecraft.world.effect;

public class MobEffect {
}
