// Host stand-in (Minecraft): the signed-in player of the client.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) { this.name = name; }
    public String getName() { return name; }
}
