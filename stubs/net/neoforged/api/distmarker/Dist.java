// Host stand-in (NeoForge): a side of the game.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
