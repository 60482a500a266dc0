// Host stand-in (Minecraft): a sound.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
