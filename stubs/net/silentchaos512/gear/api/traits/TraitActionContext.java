// Stand-in for Silent Gear's TraitActionContext.
package net.silentchaos512.gear.api.traits;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record TraitActionContext(Player player, TraitInstance trait, ItemStack gear) {}
