/*
 * Checks the mod's jobs: registration and creative tabs, throwing, damage sums, hits, ground stops
 * with save and load, blade colours, the shipped blade recipe with its crafting-event guard, and
 * the client colours, tooltip and renderer. Each test first calls load, which builds a new
 * ModLoader for the chosen Dist and returns an iron-and-gold shuriken. Tests then share this
 * instance's ServerLevel and the traitHits list that the recording trait fills. throwAndFly is the
 * common server throw: it checks the use result, takes the newest entity as the projectile and
 * ticks until that entity is removed.
 */
package net.briretix.sgaddon.shuriken;

import static net.briretix.sgaddon.shuriken.init.SgShurikenEntityTypes.SHURIKEN_PROJECTILE;
import static net.briretix.sgaddon.shuriken.init.SgShurikenItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.*;
import java.util.stream.Stream;

import org.joml.Matrix4f;
import org.joml.Vector3d;
import org.junit.jupiter.api.Test;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;

import net.briretix.sgaddon.shuriken.crafting.ShurikenBladeCompoundRecipe;
import net.briretix.sgaddon.shuriken.entity.SgShurikenEntity;
import net.briretix.sgaddon.shuriken.event.*;
import net.briretix.sgaddon.shuriken.init.*;
import net.briretix.sgaddon.shuriken.item.*;
import net.briretix.sgaddon.shuriken.render.ShurikenRenderState;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.api.traits.*;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.client.SilentGearClient;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.gear.*;
import net.silentchaos512.gear.util.*;

/** Each job of the mod, loaded through the stand-in loader the way the game loads it. */
class ShurikenJobsTest {

    /**
     * JUnit makes a fresh instance for each test, so entities and sounds never carry over between
     * tests.
     */
    private final ServerLevel level = new ServerLevel();
    /**
     * Filled by the recording trait with every context passed to onAttackEntity, so a test can
     * check which player the trait saw.
     */
    private final List<TraitActionContext> traitHits = new ArrayList<>();
    private ModLoader loader;

    /** Loads the mod; gives a shuriken of an iron (3 damage, a trait recording hits) and a gold (4.5) blade. */
    private ItemStack load(Dist dist) throws Exception {
        loader = new ModLoader(dist, SgShurikenAddonMod.class, ClientModEvents.class, ShurikenCraftingEvents.class,
                SilentGearClient.class);
        Trait recording = new Trait() {
            @Override
            public float onAttackEntity(TraitActionContext context, LivingEntity target, float damage) {
                traitHits.add(context);
                // Returns the damage unchanged, so the trait only observes hits and never changes
                // the numbers asserted below.
                return damage;
            }
        };
        // The first blade has colour 0x00AA3300 (alpha 0), 3.0 damage and the trait; the second
        // has 0xFFCC00 and 4.5 damage, for a 7.5 total.
        return shuriken(material(0x00AA3300, 3.0F, new TraitInstance(recording, 1)), material(0xFFCC00, 4.5F));
    }

    private static MaterialInstance material(int color, float rangedDamage, TraitInstance... traits) {
        // The id is the colour in decimal: 0xAA3300 becomes test:m11154176 and 0xFFCC00 becomes
        // test:m16763904, as the tooltip test reads back.
        return new MaterialInstance(ResourceLocation.parse("test:m" + color), color, new Item(new Item.Properties()),
                Map.of(PropertyKey.of(GearProperties.RANGED_DAMAGE.get(), GearTypes.RANGED_WEAPON), rangedDamage), List.of(traits));
    }

    private static ItemStack shuriken(MaterialInstance... blades) {
        ItemStack stack = new ItemStack(SHURIKEN.get());
        // A max damage of 64 lets throws add wear, and lets a test break the stack by setting its
        // damage to 64.
        stack.setMaxDamage(64);
        // Each material becomes its own blade part in argument order, and that order is the layer
        // order the colour tests check.
        GearData.setConstruction(stack, new GearConstructionData(new PartList(Arrays.stream(blades)
                .map(m -> PartInstance.from(SHURIKEN_BLADE.get().create(List.of(m)))).toList())));
        return stack;
    }

    /** A player at (0, 0, z), looking along +z with the stack in hand. */
    private static Player player(Level level, ItemStack held, double z) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.setPos(0, 0, z);
        level.addFreshEntity(player);
        return player;
    }

    private static InteractionResult use(Player player) {
        return SHURIKEN.get().use(player.level(), player, InteractionHand.MAIN_HAND).getResult();
    }

    /** Throws on the server and ticks the level until the projectile is gone. */
    private static SgShurikenEntity throwAndFly(Player player) {
        assertEquals(InteractionResult.CONSUME, use(player));
        List<?> entities = player.level().getEntities();
        // The throw appends the projectile, so it is the last entity.
        SgShurikenEntity projectile = (SgShurikenEntity) entities.get(entities.size() - 1);
        // The loop gives up after 100 ticks, so a projectile that never lands fails the assertion
        // below instead of hanging.
        for (int tick = 0; tick < 100 && entities.contains(projectile); tick++) {
            player.level().tick();
        }
        assertFalse(entities.contains(projectile));
        return projectile;
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("sg_addon_shuriken", path);
    }

    @Test
    void loadRegistersEveryEntryAndFillsTheCreativeTabs() throws Exception {
        load(Dist.DEDICATED_SERVER);
        assertSame(GearTypes.RANGED_WEAPON, SgShurikenGearTypes.SHURIKEN.get().getParent());
        assertEquals("sg_addon_shuriken:shuriken", SgShurikenGearTypes.SHURIKEN.getId().toString());
        assertEquals(List.of(SHURIKEN.get(), SHURIKEN_BLUEPRINT.get(), SHURIKEN_TEMPLATE.get(), SHURIKEN_BLADE.get()),
                Stream.of("", "_blueprint", "_template", "_blade").map(name -> BuiltInRegistries.ITEM.get(id("shuriken" + name))).toList());
        assertSame(SHURIKEN_PROJECTILE.get(), BuiltInRegistries.ENTITY_TYPE.get(id("shuriken_projectile")));
        assertSame(SgAddonRecipes.SHURIKEN_BLADE_COMPOUND.get(), BuiltInRegistries.RECIPE_SERIALIZER.get(id("shuriken_blade_compound")));
        // Combat entries come first, then ingredients; together they list only the shuriken,
        // blueprint and template, so the blade is in neither tab.
        assertEquals(List.of(SHURIKEN.get(), SHURIKEN_BLUEPRINT.get(), SHURIKEN_TEMPLATE.get()), Stream.of(CreativeModeTabs.COMBAT,
                CreativeModeTabs.INGREDIENTS).flatMap(tab -> loader.tabContents.get(tab).stream()).map(ItemStack::getItem).toList());
    }

    @Test
    void throwLaunchesTheProjectileOnTheServerOnly() throws Exception {
        ItemStack shuriken = load(Dist.DEDICATED_SERVER);
        Player player = player(level, shuriken, 0);
        // Yaw 90 faces -x, so the launch velocity is about (-2.5, 0, 0): speed 2.5 along the look
        // direction.
        player.setYRot(90.0F);
        assertEquals(InteractionResult.CONSUME, use(player));
        SgShurikenEntity projectile = (SgShurikenEntity) level.getEntities().get(1);
        // The projectile starts 0.1 below the thrower's eye height.
        assertEquals(player.getEyeY() - 0.1, projectile.getY(), 1e-6);
        assertTrue(projectile.getDeltaMovement().distance(new Vector3d(-2.5, 0, 0)) < 0.05);
        // One throw gives 7.5 base damage (3.0 + 4.5), a snowball-throw sound, one point of wear
        // and one counted use.
        assertEquals(List.of(7.5, SoundEvents.SNOWBALL_THROW, 1, 1), List.of(projectile.getBaseDamage(), level.getSounds().get(0),
                shuriken.getDamageValue(), player.getStat(Stats.ITEM_USED.get(SHURIKEN.get()))));
        assertTrue(player.getCooldowns().isOnCooldown(SHURIKEN.get()));

        // On a client level the use reports SUCCESS but spawns nothing and leaves the wear at 1,
        // so only the server throws.
        Player client = player(new Level(true), shuriken, 0);
        assertEquals(List.of(InteractionResult.SUCCESS, 1, 1), List.of(use(client), client.level().getEntities().size(),
                shuriken.getDamageValue()));
        // Damage 64 of 64 is a broken stack: the use fails, spawns nothing and counts no use.
        shuriken.setDamageValue(64);
        Player holder = player(new ServerLevel(), shuriken, 0);
        assertEquals(List.of(InteractionResult.FAIL, 1, 0, true), List.of(use(holder), holder.level().getEntities().size(),
                holder.getStat(Stats.ITEM_USED.get(SHURIKEN.get())), holder.getCooldowns().isOnCooldown(SHURIKEN.get())));
    }

    @Test
    void throwDamageSumsTheMainPartsForTheGearTypeWithinItsClamp() throws Exception {
        ItemStack ironAndGold = load(Dist.DEDICATED_SERVER);
        // Iron and gold give 3.0 + 4.5 = 7.5, 8 + 15 = 23 is clamped down to 20, and -3 is raised
        // to 0.5. A shuriken with no parts and a bare blade stack also give 0.5.
        List<ItemStack> stacks = List.of(ironAndGold, shuriken(material(1, 8.0F), material(2, 15.0F)),
                shuriken(material(3, -3.0F)), shuriken(), new ItemStack(SHURIKEN_BLADE.get()));
        assertEquals(List.of(7.5F, 20.0F, 0.5F, 0.5F, 0.5F), stacks.stream()
                .map(stack -> ShurikenDamage.computeThrowDamage(stack, SgShurikenGearTypes.SHURIKEN.get())).toList());
    }

    @Test
    void hitsDamageLivingTargetsAndAnyHitConsumesTheShuriken() throws Exception {
        ItemStack shuriken = load(Dist.DEDICATED_SERVER);
        Player player = player(level, shuriken, 0);
        Player target = player(level, ItemStack.EMPTY, 5);
        SgShurikenEntity projectile = throwAndFly(player);
        // One 7.5 hit takes the target from 20 to 12.5 health. The damage source and the trait
        // both name the thrower, and ARROW_HIT follows the throw sound.
        assertEquals(List.of(12.5F, 1, player, player, SoundEvents.ARROW_HIT), List.of(target.getHealth(),
                projectile.getGearStackForRender().getDamageValue(), target.getLastDamageSource().attacker(),
                traitHits.remove(0).player(), level.getSounds().get(1)));

        // With the thrower out of the level, the hit uses a magic source and runs no trait, and
        // health drops from 12.5 to 5.0.
        level.getEntities().remove(player);
        assertEquals(1, throwAndFly(player).getGearStackForRender().getDamageValue());
        assertEquals(List.of("magic", 5.0F, 0), List.of(target.getLastDamageSource().type(), target.getHealth(), traitHits.size()));

        // Swaps the target for a bare projectile at z 5, which acts as a non-living obstacle.
        level.getEntities().set(0, SHURIKEN_PROJECTILE.get().create(level));
        level.getEntities().get(0).setPos(0, 1.2, 5);
        // Moving 2.5 blocks a tick, the shuriken reaches z 5 on its second tick and is removed
        // there.
        assertEquals(2, throwAndFly(player).tickCount, "a non-living entity in the way consumes it too");
    }

    @Test
    void theGroundStopsTheProjectileWithoutADropAndItsSaveLoadsBack() throws Exception {
        ItemStack shuriken = load(Dist.DEDICATED_SERVER);
        Player player = player(level, shuriken, 0);
        // Pitch 90 looks straight down, so the projectile strikes the ground.
        player.setXRot(90.0F);
        CompoundTag saved = new CompoundTag();
        throwAndFly(player).addAdditionalSaveData(saved);
        // Only the player is left: striking the ground leaves no item entity behind.
        assertEquals(List.of(player), level.getEntities());
        assertEquals(SoundEvents.ARROW_HIT, level.getSounds().get(1));

        SgShurikenEntity loaded = SHURIKEN_PROJECTILE.get().create(level);
        // A fresh entity reads the save and is saved again, so the check covers both reading and
        // writing.
        loaded.readAdditionalSaveData(saved);
        CompoundTag resaved = new CompoundTag();
        loaded.addAdditionalSaveData(resaved);
        // The round trip keeps the construction, the 7.5 base damage, the thrower's UUID and the
        // second blade's colour with full alpha.
        assertEquals(List.of(GearData.getConstruction(shuriken), 7.5F, player.getUUID(), 0xFFFFCC00),
                List.of(GearData.getConstruction(loaded.getGearStackForRender()), resaved.getFloat("SgBaseDamage"),
                        resaved.getUUID("SgShooterUUID"), loaded.getBladeColor(1)));
    }

    @Test
    void bladeColoursComeFromTheMainPartsAndFallBackToWhite() throws Exception {
        ItemStack shuriken = load(Dist.DEDICATED_SERVER);
        // Layers 0 and 1 give the blade colours with alpha forced on, so 0x00AA3300 becomes
        // 0xFFAA3300. Layer 2 has no blade, and -1 and 4 are out of range, so all three give -1
        // (white).
        assertEquals(List.of(0xFFAA3300, 0xFFFFCC00, -1, -1, -1),
                Stream.of(0, 1, 2, -1, 4).map(layer -> ShurikenColors.getBladeColor(shuriken, layer)).toList());
        // A colour of 0 also falls back to white.
        assertEquals(-1, ShurikenColors.getBladeColor(shuriken(material(0, 1.0F)), 0));
        // A stack without shuriken construction gives white too.
        assertEquals(-1, ShurikenColors.getBladeColor(new ItemStack(SHURIKEN_BLADE.get()), 0));
        assertEquals(-1, throwAndFly(player(level, shuriken, 0)).getBladeColor(4));
    }

    @Test
    void theShippedRecipeCraftsABladeAndTheCraftingEventGuardsIt() throws Exception {
        load(Dist.DEDICATED_SERVER);
        JsonObject json = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/data/sg_addon_shuriken/recipe/shuriken_blade.json"))).getAsJsonObject();
        var serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
        // The serializer is looked up from the JSON's own type field, so this also proves the
        // shipped file names the registered serializer.
        ShurikenBladeCompoundRecipe recipe = (ShurikenBladeCompoundRecipe) serializer.read(json);

        ItemStack ironItem = new ItemStack(new Item(new Item.Properties()));
        MaterialInstance iron = new MaterialInstance(ResourceLocation.parse("test:iron"), 1, ironItem.getItem(), Map.of(), List.of());
        ItemStack blueprint = new ItemStack(SHURIKEN_BLUEPRINT.get());
        List<ItemStack> grid = List.of(ironItem, ItemStack.EMPTY, blueprint, ironItem);
        // The empty slot and the blueprint are skipped, and the two iron stacks give two iron
        // materials in grid order.
        ItemStack blade = recipe.assemble(new CraftingInput(grid), level);
        assertEquals(List.of(iron, iron), CompoundPartItem.getMaterials(blade));
        ItemStack example = new ItemStack(new Item(new Item.Properties()));
        new MaterialInstance(Const.Materials.EXAMPLE.getId(), 0, example.getItem(), Map.of(), List.of());
        assertSame(ItemStack.EMPTY, recipe.assemble(new CraftingInput(List.of(blueprint, example)), level));
        // A template works like the blueprint, but a shuriken left over once materials are
        // filtered out makes the match fail.
        assertEquals(List.of(true, true, false), Stream.of(grid, List.of(new ItemStack(SHURIKEN_TEMPLATE.get()), ironItem),
                List.of(blueprint, new ItemStack(SHURIKEN.get()))).map(items -> recipe.matches(new CraftingInput(items), level)).toList());

        List<ItemStack> crafted = List.of(blade, SHURIKEN_BLADE.get().create(List.of(iron, Const.Materials.EXAMPLE)),
                new ItemStack(SHURIKEN_BLADE.get()), ironItem);
        // Only the blade the recipe made counts as crafted; the one with the example material, the
        // bare blade and the plain item do not.
        assertEquals(List.of(true, false, false, false), crafted.stream().map(SgShurikenBladeItem::isCraftedBlade).toList());
        crafted.forEach(stack -> loader.gameBus.post(new PlayerEvent.ItemCraftedEvent(new Player(level), stack)));
        // After the crafted event, the valid blade and the plain item keep count 1, while both
        // invalid blades are emptied to 0.
        assertEquals(List.of(1, 0, 0, 1), crafted.stream().map(ItemStack::getCount).toList());
        assertEquals(1, SHURIKEN_BLADE.get().getMaxStackSize());
    }

    @Test
    void clientSideGivesColoursTooltipAndRenderer() throws Exception {
        ItemStack shuriken = load(Dist.CLIENT);
        assertSame(IClientItemExtensions.DEFAULT, loader.itemExtensions.get(SHURIKEN.get()));
        ItemStack blade = SHURIKEN_BLADE.get().create(List.of(material(0x00A86B, 1.0F)));
        // A blade's layer 0 is its material colour with full alpha and layer 1 gives -1. A blade
        // without material gives white, and the shuriken's layer 1 is the gold blade.
        assertEquals(List.of(0xFF00A86B, -1, 0xFFFFFFFF, 0xFFFFCC00), List.of(loader.itemColors.getColor(blade, 0),
                loader.itemColors.getColor(blade, 1), loader.itemColors.getColor(new ItemStack(SHURIKEN_BLADE.get()), 0),
                loader.itemColors.getColor(shuriken, 1)));
        // While a projectile is the current render entity, its colours replace the stack's. This
        // bare projectile has no blades, so layer 1 gives -1.
        ShurikenRenderState.CURRENT_ENTITY.set(SHURIKEN_PROJECTILE.get().create(level));
        assertEquals(-1, loader.itemColors.getColor(shuriken, 1));
        // Cleared so the thread-local cannot tint later colour lookups on this thread.
        ShurikenRenderState.CURRENT_ENTITY.remove();

        List<Component> tooltip = new ArrayList<>();
        SHURIKEN.get().appendHoverText(shuriken, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        // One line per blade with its material id, then the throw damage read from the lang file.
        assertEquals(List.of("main: test:m11154176", "main: test:m16763904", "Throw damage: 7.5"),
                tooltip.stream().map(Component::getString).toList());

        var renderer = loader.createRenderer(SHURIKEN_PROJECTILE.get());
        SgShurikenEntity projectile = new SgShurikenEntity(SHURIKEN_PROJECTILE.get(), level, new Player(level), shuriken, 7.5F);
        projectile.tickCount = 3;
        List<Object> drawn = new ArrayList<>();
        // Each draw appends three entries (stack, pose, tints), so the second draw starts at index
        // 3.
        MultiBufferSource buffer = (stack, pose, tints) -> drawn.addAll(List.of(stack, pose, tints));
        renderer.render(projectile, 0.0F, 0.5F, new PoseStack(), buffer, 0);
        renderer.render(SHURIKEN_PROJECTILE.get().create(level), 0.0F, 0.0F, new PoseStack(), buffer, 0);
        assertEquals(GearData.getConstruction(shuriken), GearData.getConstruction((ItemStack) drawn.get(0)));
        // Spin is 45 degrees per tick: tick 3 plus partial tick 0.5 gives 157.5 degrees about z,
        // followed by a 0.5 scale.
        assertTrue(new Matrix4f().rotateZ((float) Math.toRadians(3.5 * 45.0)).scale(0.5F).equals((Matrix4f) drawn.get(1), 1e-5F));
        assertArrayEquals(new int[]{0xFFAA3300, 0xFFFFCC00, -1, -1}, (int[]) drawn.get(2));
        // A projectile without a stack still draws a plain shuriken, with -1 on layer 0.
        assertEquals(List.of(SHURIKEN.get(), -1), List.of(((ItemStack) drawn.get(3)).getItem(), ((int[]) drawn.get(5))[0]));
        // The renderer clears the current entity once it has drawn.
        assertNull(ShurikenRenderState.CURRENT_ENTITY.get());
        assertEquals("sg_addon_shuriken:textures/entity/shuriken.png", renderer.getTextureLocation(projectile).toString());
    }
}
