// Host stand-in (Minecraft): where a mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.phys.Vec3;

public class LookControl {
    private Vec3 wanted;

    public void setLookAt(double x, double y, double z) { wanted = new Vec3(x, y, z); }
}
