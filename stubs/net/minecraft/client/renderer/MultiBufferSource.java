// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import org.joml.Matrix4f;
import net.minecraft.world.item.ItemStack;
/**
 * Takes whole item draws, whereas Minecraft's hands out vertex buffers by render type.
 */
public interface MultiBufferSource { void drawItem(ItemStack stack, Matrix4f pose, int[] tints); }
