/*
 * Client-only registration on the mod bus. It binds the shuriken projectile to a renderer, tints
 * layer 0 of the blade item, and gives the shuriken item the default client extensions. The
 * renderer draws the entity as its gear stack in the ground display context, spinning and at half
 * size. While that item draws, it exposes the entity through ShurikenRenderState.CURRENT_ENTITY.
 */
package net.briretix.sgaddon.shuriken.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.briretix.sgaddon.shuriken.SgShurikenAddonMod;
import net.briretix.sgaddon.shuriken.entity.SgShurikenEntity;
import net.briretix.sgaddon.shuriken.init.SgShurikenEntityTypes;
import net.briretix.sgaddon.shuriken.init.SgShurikenItems;
import net.briretix.sgaddon.shuriken.render.ShurikenRenderState;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.item.CompoundPartItem;

@EventBusSubscriber(modid = SgShurikenAddonMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SgShurikenEntityTypes.SHURIKEN_PROJECTILE.get(), ShurikenRenderer::new);
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register(ClientModEvents::tintCompoundBlade, SgShurikenItems.SHURIKEN_BLADE.get());
    }

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(IClientItemExtensions.DEFAULT, SgShurikenItems.SHURIKEN.get());
    }

    /**
     * Only layer 0 is tinted; other layers return -1. A compound part item supplies its own color,
     * and any other part instance supplies the part's color. A color of 0, or a stack with no
     * part, gives opaque white.
     */
    private static int tintCompoundBlade(ItemStack stack, int layer) {
        if (layer != 0) {
            return -1;
        }
        if (stack.getItem() instanceof CompoundPartItem partItem) {
            int color = partItem.getColor(stack, 0);
            // OR-ing with 0xFF000000 forces full alpha; for example, 0x3366CC becomes 0xFF3366CC.
            return color != 0 ? color | 0xFF000000 : 0xFFFFFFFF;
        }
        PartInstance part = PartInstance.from(stack);
        if (part != null) {
            return colorFromPart(stack, part);
        }
        return 0xFFFFFFFF;
    }

    private static int colorFromPart(ItemStack stack, PartInstance part) {
        int color = part.getColor(stack);
        return color != 0 ? color | 0xFF000000 : 0xFFFFFFFF;
    }

    public static class ShurikenRenderer extends EntityRenderer<SgShurikenEntity> {

        /**
         * Degrees per tick; at 45, one full turn takes 8 ticks.
         */
        private static final float SPIN_SPEED = 45.0F;
        private final ItemRenderer itemRenderer;

        public ShurikenRenderer(EntityRendererProvider.Context context) {
            super(context);
            this.itemRenderer = context.getItemRenderer();
        }

        @Override
        public void render(SgShurikenEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
                           MultiBufferSource bufferSource, int packedLight) {
            ItemStack renderStack = entity.getGearStackForRender();
            // Covers entities with no gear, such as those built by the level-only constructor and
            // never loaded with a stack.
            if (renderStack.isEmpty()) {
                renderStack = new ItemStack(SgShurikenItems.SHURIKEN.get());
            }

            poseStack.pushPose();

            // Spin the shuriken visually
            float spin = (entity.tickCount + partialTick) * SPIN_SPEED;
            // Adding partialTick smooths the spin between ticks. The rotation is about the Z axis
            // of the current pose, applied before scaling.
            poseStack.mulPose(Axis.ZP.rotationDegrees(spin));

            // Render at half size
            poseStack.scale(0.5F, 0.5F, 0.5F);

            // Expose the entity being rendered to the item render path
            ShurikenRenderState.CURRENT_ENTITY.set(entity);

            // The entity id is passed as the seed, so each shuriken gets a value that stays the
            // same from frame to frame.
            itemRenderer.renderStatic(
                    renderStack,
                    ItemDisplayContext.GROUND,
                    packedLight,
                    OverlayTexture.NO_OVERLAY,
                    poseStack,
                    bufferSource,
                    entity.level(),
                    entity.getId()
            );

            // Clear entity context
            ShurikenRenderState.CURRENT_ENTITY.remove();

            // The pose must be popped before super.render, so the base rendering (such as the name
            // tag) does not inherit the spin and scale.
            poseStack.popPose();
            super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        }

        @Override
        public ResourceLocation getTextureLocation(SgShurikenEntity entity) {
            // Required by EntityRenderer; the drawing above uses the item model, not this texture.
            return ResourceLocation.fromNamespaceAndPath(SgShurikenAddonMod.MOD_ID, "textures/entity/shuriken.png");
        }
    }
}
