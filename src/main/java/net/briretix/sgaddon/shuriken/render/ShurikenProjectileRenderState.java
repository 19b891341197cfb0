/*
 * Per-frame render state for a shuriken projectile: it resolves the stack's item model in ground
 * display context, copies four blade colors from the entity, writes them as tints into the model's
 * first layer, and derives a spin angle from the entity's age.
 */
package net.briretix.sgaddon.shuriken.render;

import net.briretix.sgaddon.shuriken.entity.SgShurikenEntity;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ShurikenProjectileRenderState extends EntityRenderState {
    private static final float SPIN_SPEED = 45f;

    public final ShurikenItemStackRenderState item = new ShurikenItemStackRenderState();
    public float spinDegrees;
    public final int[] bladeColors = new int[4];

    public void extractShurikenRenderState(SgShurikenEntity entity,
                                           ItemStack stack,
                                           ItemModelResolver itemModelResolver,
                                           float partialTicks) {
        // Runs before the tint step so that the tints go into the layer from this frame's model.
        itemModelResolver.updateForNonLiving(item, stack, ItemDisplayContext.GROUND, entity);
        for (int i = 0; i < 4; i++) {
            bladeColors[i] = entity.getBladeColor(i);
        }
        item.applyBladeTints(bladeColors);
        // Grows by 45 degrees per tick and is never wrapped; for example, tickCount 10 with
        // partialTicks 0.5 gives 472.5.
        spinDegrees = (entity.tickCount + partialTicks) * SPIN_SPEED;
    }
}
