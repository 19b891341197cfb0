/*
 * Registers the shuriken gear type into Silent Gear's own gear type registry, which is reached
 * through its key. The type inherits from the ranged weapon type and lists the property groups
 * that apply to shurikens. SgShurikenItem and the blueprint, template and blade items resolve this
 * holder to get their gear type.
 */
package net.briretix.sgaddon.shuriken.init;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.property.GearPropertyGroup;
import net.silentchaos512.gear.api.property.GearPropertyGroups;
import net.silentchaos512.gear.setup.gear.GearTypes;

/**
 * Gear type registry for the Addon Shuriken.
 */
public final class SgShurikenGearTypes {

    private SgShurikenGearTypes() {}

    /**
     * Must name Silent Gear's gear type registry exactly so the deferred register below adds its
     * entries to that registry.
     */
    private static final ResourceKey<Registry<GearType>> GEAR_TYPE_REGISTRY_KEY =
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("silentgear", "gear_type"));

    public static final DeferredRegister<GearType> GEAR_TYPES =
            DeferredRegister.create(GEAR_TYPE_REGISTRY_KEY, "sg_addon_shuriken");

    /** Shuriken gear type: child of RANGED_WEAPON with the special, general and projectile property groups. */
    public static final DeferredHolder<GearType, GearType> SHURIKEN = GEAR_TYPES.register("shuriken",
            () -> GearType.Builder.of(GearTypes.RANGED_WEAPON)
                    .relevantPropertyGroups(new GearPropertyGroup[]{GearPropertyGroups.SPECIAL,
                            GearPropertyGroups.GENERAL,
                            GearPropertyGroups.PROJECTILE})
                    .build());
}
