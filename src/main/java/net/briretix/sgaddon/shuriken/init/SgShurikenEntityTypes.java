/*
 * Registers the thrown shuriken's entity type, which SgShurikenItem looks up each time it spawns a
 * projectile. The type is a MISC-category 0.5 by 0.5 box built with the entity's constructor,
 * tracked by clients within 4 chunks, with updates sent every 20 ticks.
 */
package net.briretix.sgaddon.shuriken.init;

import net.briretix.sgaddon.shuriken.entity.SgShurikenEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity type registry for the Addon Shuriken projectile.
 */
public final class SgShurikenEntityTypes {

    private SgShurikenEntityTypes() {}

    /**
     * Must be attached to the mod event bus for SHURIKEN_PROJECTILE to resolve.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "sg_addon_shuriken");

    /** Thrown shuriken projectile. */
    public static final DeferredHolder<EntityType<?>, EntityType<SgShurikenEntity>> SHURIKEN_PROJECTILE =
            ENTITY_TYPES.register("shuriken_projectile", () -> EntityType.Builder
                    .<SgShurikenEntity>of(SgShurikenEntity::new, MobCategory.MISC)
                    .sized(0.5f, 0.5f)
                    .clientTrackingRange(4)
                    .updateInterval(20)
                    .build("sg_addon_shuriken:shuriken_projectile"));
}
