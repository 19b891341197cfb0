/*
 * Tints one blade layer of a shuriken item stack, taking the layer index from serialized data and
 * looking up the colour through ShurikenColors.
 */
package net.briretix.sgaddon.shuriken.client.color;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.briretix.sgaddon.shuriken.item.ShurikenColors;
import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public record ShurikenBladeLayerTint(int layer) implements ItemTintSource {
    /**
     * Decoding fails on a negative "layer" value, so instances built through this codec always
     * hold a layer of zero or more.
     */
    public static final MapCodec<ShurikenBladeLayerTint> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            ExtraCodecs.NON_NEGATIVE_INT.fieldOf("layer").forGetter(ShurikenBladeLayerTint::layer)
    ).apply(instance, ShurikenBladeLayerTint::new));

    @Override
    public int calculate(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity owner) {
        // Level and owner are ignored, so the tint depends only on the stack and layer.
        return ShurikenColors.getBladeColor(stack, this.layer);
    }

    @Override
    public MapCodec<? extends ItemTintSource> type() {
        return CODEC;
    }
}
