// Host stand-in (Minecraft): a level of either side.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

public class Level {
    public final boolean isClientSide;
    protected long gameTime;
    private final RegistryAccess registryAccess = new RegistryAccess();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public long getGameTime() { return gameTime; }
    public RegistryAccess registryAccess() { return registryAccess; }
}
