// Host stand-in (Minecraft): an entity in a flat world with no blocks and a floor at y = 0.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private final Level level;
    private Entity vehicle;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private boolean shiftKeyDown;
    private boolean invisible;

    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    /**
     * Ignores the mover type and collides only with the floor at y = 0, unlike Minecraft, which
     * resolves block and entity collisions.
     */
    public void move(MoverType type, Vec3 by) {
        setPos(getX() + by.x, Math.max(getY() + by.y, 0), getZ() + by.z);
    }

    public boolean onGround() { return getY() <= 0; }

    public boolean startRiding(Entity vehicle) {
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }

    /**
     * Throws if the entity rides nothing, unlike Minecraft, which then does nothing.
     */
    public void stopRiding() {
        vehicle.passengers.remove(this);
        vehicle = null;
    }

    public Entity getVehicle() { return vehicle; }
    public List<Entity> getPassengers() { return passengers; }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isInvisible() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    public AABB getBoundingBox() {
        return new AABB(getX() - 0.3, getY(), getZ() - 0.3, getX() + 0.3, getY() + 1.8, getZ() + 0.3);
    }
}
