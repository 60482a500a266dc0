// Host stand-in (Minecraft): the client, created by the host's start.
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }
}
