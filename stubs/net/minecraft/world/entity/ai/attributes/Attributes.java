// Host stand-in (Minecraft): the attributes of the game.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MOVEMENT_SPEED = new Attribute(0.1);
}
