/*
 * Registers the shuriken item, its blueprint and template, and its blade part under the
 * sg_addon_shuriken namespace. The blueprint, template and blade receive a method reference to the
 * gear type holder instead of its value, so the gear type is read only when they ask for it.
 * registerItem builds the Item.Properties and passes them to each factory.
 */
package net.briretix.sgaddon.shuriken.init;

import net.briretix.sgaddon.shuriken.item.SgShurikenBladeItem;
import net.briretix.sgaddon.shuriken.item.SgShurikenItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.silentchaos512.gear.item.blueprint.BlueprintType;
import net.silentchaos512.gear.item.blueprint.GearBlueprintItem;

/**
 * Item registry for the Addon Shuriken.
 */
public final class SgShurikenItems {

    private SgShurikenItems() {}

    /**
     * Like the other registers, this one must be added to the mod event bus.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("sg_addon_shuriken");

    /** The shuriken gear item. */
    public static final DeferredItem<SgShurikenItem> SHURIKEN =
            ITEMS.registerItem("shuriken", SgShurikenItem::new);

    /** Shuriken blueprint. */
    public static final DeferredItem<GearBlueprintItem> SHURIKEN_BLUEPRINT =
            ITEMS.registerItem("shuriken_blueprint", props ->
                    new GearBlueprintItem(SgShurikenGearTypes.SHURIKEN::value, BlueprintType.BLUEPRINT, props));

    /** Shuriken template. */
    public static final DeferredItem<GearBlueprintItem> SHURIKEN_TEMPLATE =
            ITEMS.registerItem("shuriken_template", props ->
                    new GearBlueprintItem(SgShurikenGearTypes.SHURIKEN::value, BlueprintType.TEMPLATE, props));

    /**
     * Main part item used as an ingredient of the shuriken blade compound recipe.
     */
    public static final DeferredItem<SgShurikenBladeItem> SHURIKEN_BLADE =
            ITEMS.registerItem("shuriken_blade", props ->
                    new SgShurikenBladeItem(SgShurikenGearTypes.SHURIKEN::value, props));
}
