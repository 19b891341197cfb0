// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import org.joml.Matrix4f;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    private ItemColors itemColors;
    public ItemRenderer(ItemColors itemColors) { this.itemColors = itemColors; }
    /**
     * Asks only for tints 0 to 3 and ignores context, light and seed; Minecraft's draws the baked
     * model.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay,
                             PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
        int[] tints = new int[4];
        for (int layer = 0; layer < tints.length; layer++) {
            tints[layer] = itemColors.getColor(stack, layer);
        }
        bufferSource.drawItem(stack, new Matrix4f(poseStack.pose()), tints);
    }
}
