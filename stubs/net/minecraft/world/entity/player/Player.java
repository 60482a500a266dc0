// Host stand-in (Minecraft): a player, who keeps the messages shown to them.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(new EntityType<>(), level, Attributes.MOVEMENT_SPEED); }
    /**
     * Ignores actionBar and only records the message, unlike Minecraft, where this sends it on to
     * be shown.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    public List<Component> getMessages() { return messages; }
}
