// Stand-in for Silent Gear's GearHelper.
package net.silentchaos512.gear.util;

import java.util.function.Consumer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearItem;

public final class GearHelper {
    public static boolean isGear(ItemStack stack) { return stack.getItem() instanceof GearItem; }
    public static boolean isBroken(ItemStack stack) {
        return stack.getMaxDamage() > 0 && stack.getDamageValue() >= stack.getMaxDamage();
    }
    public static void damageItem(ItemStack stack, int amount, Player player, Consumer<ItemStack> onBroken) {
        boolean wasBroken = isBroken(stack);
        stack.setDamageValue(Math.min(stack.getMaxDamage(), stack.getDamageValue() + amount));
        if (!wasBroken && isBroken(stack)) {
            onBroken.accept(stack);
        }
    }
}
