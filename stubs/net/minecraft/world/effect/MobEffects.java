// Host stand-in (Minecraft): the effects of the game.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect();
}
