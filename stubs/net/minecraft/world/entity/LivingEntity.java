// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private DamageSource lastDamageSource;
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    /**
     * Takes the full amount and always returns true, unlike Minecraft.
     */
    public boolean hurt(DamageSource source, float amount) {
        health -= amount;
        lastDamageSource = source;
        return true;
    }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
}
