/*
 * Implements a throwable Silent Gear weapon. On use it spawns a projectile that carries the stack
 * and a damage figure, and the tooltip reports the same figure. Both paths ask ShurikenDamage with
 * the shuriken gear type, so the tooltip shows what a throw would deal at that moment. Tint comes
 * from the entity held in ShurikenRenderState while one is set, or otherwise from the stack's
 * main-part colours.
 */
package net.briretix.sgaddon.shuriken.item;

import java.util.List;

import javax.annotation.Nonnull;

import net.briretix.sgaddon.shuriken.entity.SgShurikenEntity;
import net.briretix.sgaddon.shuriken.init.SgShurikenEntityTypes;
import net.briretix.sgaddon.shuriken.init.SgShurikenGearTypes;
import net.briretix.sgaddon.shuriken.render.ShurikenRenderState;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Addon-exclusive shuriken item.
 *
 * <p>Holds the complete gear construction data and uses the addon's own shuriken gear type.
 *
 * <p>Using the item throws the shuriken.
 */
public class SgShurikenItem extends Item implements GearItem {

    /** Cooldown in ticks after throwing  -  prevents spam-throwing. */
    private static final int THROW_COOLDOWN = 10;

    /** Base velocity passed to shootFromRotation. */
    private static final float BASE_VELOCITY = 2.5f;

    /** Inaccuracy passed to shootFromRotation. */
    private static final float BASE_INACCURACY = 0.3f;

    public SgShurikenItem(Item.Properties properties) {
        super(properties);
    }

    // -----------------------------------------------------------------------
    // Throwing
    // -----------------------------------------------------------------------

    @Nonnull
    @Override
    public InteractionResultHolder<ItemStack> use(@Nonnull Level level, @Nonnull Player player, @Nonnull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Don't throw broken items
        if (GearHelper.isBroken(stack)) {
            // A broken stack still gets the cooldown, so repeated clicks cannot retry on every
            // tick; the use fails and nothing is thrown.
            player.getCooldowns().addCooldown(asItem(), THROW_COOLDOWN);
            return InteractionResultHolder.fail(stack);
        }

        // Spawning, sound and durability loss happen only on the server. The stat and cooldown
        // below run on both sides.
        if (!level.isClientSide()) {
            float finalDamage = ShurikenDamage.computeThrowDamage(stack, getGearType());

            SgShurikenEntity projectile = new SgShurikenEntity(
                    SgShurikenEntityTypes.SHURIKEN_PROJECTILE.get(), level, player, stack,
                    finalDamage);
            // Zero roll offset, with velocity 2.5 and an inaccuracy spread of 0.3.
            projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f,
                    BASE_VELOCITY, BASE_INACCURACY);
            level.addFreshEntity(projectile);

            // A null player sends the sound to every nearby player, including the thrower. Pitch
            // is 0.4 divided by a random value between 0.8 and 1.2, so it falls between about 0.33
            // and 0.5.
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.SNOWBALL_THROW, SoundSource.PLAYERS, 0.5f,
                    0.4f / (level.getRandom().nextFloat() * 0.4f + 0.8f));

            // Each throw costs one durability and the stack stays in hand, so the item itself is
            // not consumed. The empty callback adds nothing when the item breaks.
            GearHelper.damageItem(stack, 1, player, slot -> {});
        }

        player.awardStat(Stats.ITEM_USED.get(asItem()));
        // Setting the cooldown on the client as well lets the client show it at once.
        player.getCooldowns().addCooldown(asItem(), THROW_COOLDOWN);

        // Returns SUCCESS on the client, which swings the arm, and CONSUME on the server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    // -----------------------------------------------------------------------
    // Tooltip
    // -----------------------------------------------------------------------

    @Override
    public void appendHoverText(@Nonnull ItemStack stack, @Nonnull TooltipContext context, @Nonnull List<Component> tooltip, @Nonnull TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // Non-gear stacks get only the base tooltip. Damage is formatted to one decimal, so 3.14
        // shows as "3.1".
        if (GearHelper.isGear(stack)) {
            GearClientHelper.addInformation(stack, context, tooltip, flag);
            float throwDamage = ShurikenDamage.computeThrowDamage(stack, getGearType());
            tooltip.add(Component.translatable(
                    "item.sg_addon_shuriken.shuriken.throw_damage",
                    String.format("%.1f", throwDamage)));
        }
    }

    // -----------------------------------------------------------------------
    // GearItem
    // -----------------------------------------------------------------------

    @Override
    public GearType getGearType() {
        return SgShurikenGearTypes.SHURIKEN.get();
    }

    @Override
    public ItemColor getItemColors() {
        return (stack, tintIndex) -> {
            // A non-null render-state entity supplies the tint. With none set, the colour falls
            // back to the stack's main parts, and ShurikenColors gives white for a missing part or
            // layer.
            SgShurikenEntity entity = ShurikenRenderState.CURRENT_ENTITY.get();
            return entity != null ? entity.getBladeColor(tintIndex)
                                  : ShurikenColors.getBladeColor(stack, tintIndex);
        };
    }
}
