/*
 * Runs the mod end to end outside the game: main loads it through ModLoader and prints each
 * creative tab's item ids. It then builds a two-blade shuriken and puts a thrower and a target in
 * one ServerLevel. The thrower uses the shuriken, and the level is ticked until the projectile is
 * gone. The target's health is printed before and after the throw. blade supplies the parts, each
 * a shuriken blade of one material that carries only a ranged damage value.
 */
import java.util.List;
import java.util.Map;

import net.briretix.sgaddon.shuriken.SgShurikenAddonMod;
import net.briretix.sgaddon.shuriken.event.*;
import net.briretix.sgaddon.shuriken.init.SgShurikenItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.client.SilentGearClient;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.gear.*;
import net.silentchaos512.gear.util.GearData;

/** The host's part: loads the mod as a client, then a player on the server throws a shuriken at a target. */
public final class ShurikenExample {

    public static void main(String[] args) throws Exception {
        ModLoader loader = new ModLoader(Dist.CLIENT, SgShurikenAddonMod.class, ClientModEvents.class,
                ShurikenCraftingEvents.class, SilentGearClient.class);
        // Prints each tab's id, then the registry ids of the stacks the mod placed in that tab.
        loader.tabContents.forEach((tab, stacks) -> System.out.println(tab.location() + " tab: "
                + stacks.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList()));

        ItemStack shuriken = new ItemStack(SgShurikenItems.SHURIKEN.get());
        // Blades of 3.0 and 4.5 ranged damage add up to a 7.5 throw damage.
        GearData.setConstruction(shuriken, new GearConstructionData(new PartList(List.of(
                blade("iron", 0xD8D8D8, 3.0F), blade("gold", 0xFFCC00, 4.5F)))));
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        Player target = new Player(level);
        // Five blocks along +z, the way the thrower faces by default, so the throw can reach it.
        target.setPos(0, 0, 5);
        level.addFreshEntity(player);
        level.addFreshEntity(target);
        player.setItemInHand(InteractionHand.MAIN_HAND, shuriken);

        System.out.println("Target health before: " + target.getHealth());
        // On a server level this appends the projectile as a third entity.
        shuriken.getItem().use(level, player, InteractionHand.MAIN_HAND);
        // Ends once only the two players are left, that is, after the projectile has been removed
        // on its hit.
        while (level.getEntities().size() > 2) {
            level.tick();
        }
        System.out.println("Target health after: " + target.getHealth());
    }

    /**
     * Makes a one-material blade part: the material id is example:<name>, and its only property is
     * ranged damage keyed to ranged-weapon gear.
     */
    private static PartInstance blade(String name, int color, float rangedDamage) {
        MaterialInstance material = new MaterialInstance(ResourceLocation.parse("example:" + name), color, null,
                Map.of(PropertyKey.of(GearProperties.RANGED_DAMAGE.get(), GearTypes.RANGED_WEAPON), rangedDamage), List.of());
        return PartInstance.from(SgShurikenItems.SHURIKEN_BLADE.get().create(List.of(material)));
    }
}
