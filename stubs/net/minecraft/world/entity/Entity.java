// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import org.joml.Vector3d;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.world.level.Level;

public class Entity {
    private static int nextId;
    private EntityType<?> type;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private int id = nextId++;
    private Vector3d position = new Vector3d();
    private Vector3d deltaMovement = new Vector3d();
    private float xRot;
    private float yRot;
    public int tickCount;
    protected final SynchedEntityData entityData;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public HolderLookup.Provider registryAccess() { return level; }
    public UUID getUUID() { return uuid; }
    public int getId() { return id; }
    public Component getName() { return Component.literal(type.toString()); }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return position.y + type.getHeight() * 0.85; }
    public void setPos(double x, double y, double z) { position.set(x, y, z); }
    public Vector3d getDeltaMovement() { return new Vector3d(deltaMovement); }
    public void setDeltaMovement(Vector3d motion) { deltaMovement.set(motion); }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, volume, pitch);
    }
    /**
     * Removes the entity from the level's list at once, whereas Minecraft's discard only marks it
     * removed and the level drops it afterwards.
     */
    public void discard() { level.getEntities().remove(this); }
    public void tick() { tickCount++; }
    public void addAdditionalSaveData(CompoundTag tag) {}
    public void readAdditionalSaveData(CompoundTag tag) {}
}
