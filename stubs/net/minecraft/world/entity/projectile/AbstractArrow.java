// Stand-in for Minecraft's AbstractArrow.
package net.minecraft.world.entity.projectile;

import java.util.Random;
import org.joml.Intersectiond;
import org.joml.Vector3d;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0;
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level,
                            ItemStack pickupItem, ItemStack firedFromWeapon) {
        this(type, level);
        this.owner = owner;
        setPos(owner.getX(), owner.getEyeY(), owner.getZ());
    }
    public double getBaseDamage() { return baseDamage; }
    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
    protected double getDefaultGravity() { return 0.05; }
    /**
     * The shooter argument is unused here, so the shooter's own motion is not added and the
     * arrow's rotation is not set, unlike Minecraft.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        Random random = level().getRandom();
        setDeltaMovement(new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)),
                Math.cos(yaw) * Math.cos(pitch)).normalize()
                .add(new Vector3d(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).mul(0.0075 * inaccuracy))
                .mul(velocity));
    }
    public void tick() {
        super.tick();
        Vector3d from = new Vector3d(getX(), getY(), getZ());
        Vector3d to = new Vector3d(from).add(getDeltaMovement());
        Entity hit = level().getEntities().stream()
                .filter(entity -> entity != this && entity != owner && passes(from, to, entity)).findFirst().orElse(null);
        setPos(to.x, Math.max(0, to.y), to.z);
        if (hit != null) {
            onHitEntity(new EntityHitResult(hit));
        } else if (to.y <= 0) {
            onHitBlock(new BlockHitResult(new Vector3d(to.x, 0, to.z)));
        } else {
            setDeltaMovement(getDeltaMovement().sub(0, getDefaultGravity(), 0));
        }
    }
    private boolean passes(Vector3d from, Vector3d to, Entity entity) {
        EntityType<?> type = entity.getType();
        Vector3d center = new Vector3d(entity.getX(), entity.getY() + type.getHeight() / 2, entity.getZ());
        return Intersectiond.findClosestPointOnLineSegment(from.x, from.y, from.z, to.x, to.y, to.z,
                center.x, center.y, center.z, new Vector3d()).distance(center)
                <= (getType().getWidth() + Math.max(type.getWidth(), type.getHeight())) / 2;
    }
    protected abstract void onHitEntity(EntityHitResult hitResult);
    protected void onHitBlock(BlockHitResult hitResult) { setDeltaMovement(new Vector3d()); }
    protected abstract ItemStack getDefaultPickupItem();
}
