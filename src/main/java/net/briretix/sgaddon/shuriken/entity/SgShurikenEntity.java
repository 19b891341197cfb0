/*
 * A thrown shuriken projectile built on the vanilla arrow, carrying its own copy of the gear stack
 * it was thrown from. The throwing constructor stores that copy, the damage and the shooter's
 * UUID, and writes four blade colors into synced entity data that clients read for rendering. On
 * the server, a hit on an entity deals the stored damage, takes one durability from the held stack
 * and runs each trait's attack hook; any hit then discards the projectile. The stack, damage,
 * shooter and colors all round-trip through save NBT.
 */
package net.briretix.sgaddon.shuriken.entity;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.briretix.sgaddon.shuriken.item.ShurikenColors;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.util.GearHelper;
import net.silentchaos512.gear.util.TraitHelper;

public class SgShurikenEntity extends AbstractArrow {

    // Synced entity data for the 4 blade layers' colors
    private static final EntityDataAccessor<Integer> COLOR_0 =
            SynchedEntityData.defineId(SgShurikenEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> COLOR_1 =
            SynchedEntityData.defineId(SgShurikenEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> COLOR_2 =
            SynchedEntityData.defineId(SgShurikenEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> COLOR_3 =
            SynchedEntityData.defineId(SgShurikenEntity.class, EntityDataSerializers.INT);
    /**
     * Gives blade layers 0 to 3 index access for the loops and for getBladeColor; every slot must
     * already be defined in defineSynchedData before set or get is used.
     */
    private static final EntityDataAccessor<Integer>[] COLORS = new EntityDataAccessor[]{COLOR_0, COLOR_1, COLOR_2, COLOR_3};

    // The gear stack used for damage, traits and render appearance
    private ItemStack originalGearStack = ItemStack.EMPTY;
    /**
     * Damage dealt on an entity hit. onHitEntity does not call the superclass, so this amount is
     * applied as it is, with no speed scaling.
     */
    private float baseDamage;
    /**
     * Stored as a UUID so the owner can be looked up again after a reload. It is null for entities
     * made by the level-only constructor, whose hits then use magic damage and skip traits.
     */
    @Nullable
    private UUID shooterUUID;

    private static final String TAG_GEAR_STACK = "SgGearStack";
    private static final String TAG_BASE_DAMAGE = "SgBaseDamage";
    private static final String TAG_SHOOTER_UUID = "SgShooterUUID";

    /**
     * Used when the entity type spawns or loads the entity; the gear, damage and shooter fields
     * stay at their defaults until readAdditionalSaveData fills them.
     */
    public SgShurikenEntity(EntityType<? extends SgShurikenEntity> entityType, Level level) {
        super(entityType, level);
    }

    public SgShurikenEntity(EntityType<? extends SgShurikenEntity> entityType,
                            Level level,
                            Player shooter,
                            ItemStack gearStack,
                            float rangedDamage) {
        // The superclass receives one copy as the pickup stack and the original as the firing
        // weapon. The entity keeps yet another copy, so later changes to the thrower's stack do
        // not reach it.
        super(entityType, shooter, level, gearStack.copy(), gearStack);
        this.originalGearStack = gearStack.copy();
        this.baseDamage = rangedDamage;
        this.shooterUUID = shooter.getUUID();
        this.setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
        this.setBaseDamage(rangedDamage);
        extractAndSyncColors(gearStack);
    }

    /**
     * The superclass constructor has already run defineSynchedData, so the four slots exist by the
     * time this is called.
     */
    private void extractAndSyncColors(ItemStack gearStack) {
        for (int i = 0; i < 4; i++) {
            entityData.set(COLORS[i], ShurikenColors.getBladeColor(gearStack, i));
        }
    }

    /**
     * An index outside 0 to 3, for example 4, returns -1, the same value an unset slot holds.
     */
    public int getBladeColor(int index) {
        if (index >= 0 && index <= 3) {
            return entityData.get(COLORS[index]);
        }
        return -1;
    }

    /**
     * Returns a fresh copy so a renderer cannot change the stored stack. An empty result makes the
     * renderer fall back to a plain shuriken.
     */
    public ItemStack getGearStackForRender() {
        return originalGearStack.isEmpty() ? ItemStack.EMPTY : originalGearStack.copy();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Each layer starts at -1 until extractAndSyncColors or loaded NBT overwrites it.
        builder.define(COLOR_0, -1);
        builder.define(COLOR_1, -1);
        builder.define(COLOR_2, -1);
        builder.define(COLOR_3, -1);
    }

    @Override
    protected double getDefaultGravity() {
        // Half the vanilla arrow value of 0.05, so the throw drops more slowly.
        return 0.025;
    }

    @Override
    protected void onHitEntity(@Nonnull EntityHitResult hitResult) {
        Entity target = hitResult.getEntity();

        // Damage, durability and traits run only on the server. On the client the method returns
        // here, before the sound and the discard.
        if (!(level() instanceof ServerLevel serverLevel)) return;

        Player shooter = null;
        if (shooterUUID != null) {
            // The owner is looked up fresh in this level. If the player is offline or in another
            // level, shooter stays null.
            Entity ownerEntity = serverLevel.getEntity(shooterUUID);
            if (ownerEntity instanceof Player p) {
                shooter = p;
            }
        }

        if (target instanceof LivingEntity livingTarget) {
            DamageSource source;
            // With no resolved player, the hit uses magic damage, which credits no attacker.
            if (shooter != null) {
                source = serverLevel.damageSources().playerAttack(shooter);
            } else {
                source = serverLevel.damageSources().magic();
            }
            // For example, a throw with rangedDamage 6.0 asks for exactly 6.0 here, however fast
            // the shuriken flew.
            livingTarget.hurt(source, baseDamage);

            // Apply durability and trait effects as if the player attacked
            if (!originalGearStack.isEmpty() && shooter != null) {
                // The empty callback means nothing extra happens if this hit breaks the stack.
                GearHelper.damageItem(originalGearStack, 1, shooter, stack -> {
                });
                applyTraitsOnHit(originalGearStack, shooter, livingTarget, baseDamage);
            }
        }

        // Targets that are not living, and client-side calls that returned early, take no damage;
        // on the server every hit ends the projectile here.
        playSound(SoundEvents.ARROW_HIT, 1.0F, 1.2F);
        discard();
    }

    /**
     * Each trait's onAttackEntity receives the stored damage value, not the amount the target
     * actually lost.
     */
    private void applyTraitsOnHit(ItemStack gearStack, Player shooter, LivingEntity target, float damage) {
        List<TraitInstance> traits = TraitHelper.getTraits(gearStack);
        for (TraitInstance instance : traits) {
            Trait trait = instance.getTrait();
            TraitActionContext context = new TraitActionContext(shooter, instance, gearStack);
            trait.onAttackEntity(context, target, damage);
        }
    }

    @Override
    protected void onHitBlock(@Nonnull BlockHitResult hitResult) {
        // The vanilla block-hit work runs first, then the discard removes the shuriken so it does
        // not stay lodged in the block.
        super.onHitBlock(hitResult);
        playSound(SoundEvents.ARROW_HIT, 0.7F, 1.5F);
        discard();
    }

    @Nonnull
    @Override
    protected ItemStack getDefaultPickupItem() {
        // Shuriken are consumed on throw and never dropped as an item.
        return ItemStack.EMPTY;
    }

    @Override
    public void addAdditionalSaveData(@Nonnull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (!originalGearStack.isEmpty()) {
            tag.put(TAG_GEAR_STACK, originalGearStack.save(registryAccess()));
        }
        tag.putFloat(TAG_BASE_DAMAGE, baseDamage);
        if (shooterUUID != null) {
            tag.putUUID(TAG_SHOOTER_UUID, shooterUUID);
        }
        // Colors are saved under BladeColor0 to BladeColor3, the keys readAdditionalSaveData looks
        // for.
        for (int i = 0; i < 4; i++) {
            tag.putInt("BladeColor" + i, entityData.get(COLORS[i]));
        }
    }

    @Override
    public void readAdditionalSaveData(@Nonnull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Each value is read only if its key is present, so a partial tag leaves the defaults in
        // place. A stack that fails to parse becomes empty.
        if (tag.contains(TAG_GEAR_STACK)) {
            originalGearStack = ItemStack.parse(registryAccess(), tag.getCompound(TAG_GEAR_STACK))
                    .orElse(ItemStack.EMPTY);
        }
        if (tag.contains(TAG_BASE_DAMAGE)) {
            baseDamage = tag.getFloat(TAG_BASE_DAMAGE);
        }
        if (tag.hasUUID(TAG_SHOOTER_UUID)) {
            shooterUUID = tag.getUUID(TAG_SHOOTER_UUID);
        }
        // Writing into synced data sends the restored colors on to tracking clients.
        for (int i = 0; i < 4; i++) {
            if (tag.contains("BladeColor" + i)) {
                entityData.set(COLORS[i], tag.getInt("BladeColor" + i));
            }
        }
    }
}
