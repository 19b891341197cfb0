/*
 * Item render state that remembers the first layer built since the last clear, so that blade
 * colors can later replace that layer's tint list.
 */
package net.briretix.sgaddon.shuriken.render;

import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.client.renderer.item.ItemStackRenderState;

public class ShurikenItemStackRenderState extends ItemStackRenderState {
    private LayerRenderState primaryLayer;

    @Override
    public LayerRenderState newLayer() {
        LayerRenderState layer = super.newLayer();
        // Only the first layer after a clear is kept; later layers are returned but not
        // remembered.
        if (primaryLayer == null) {
            primaryLayer = layer;
        }
        return layer;
    }

    @Override
    public void clear() {
        // Reset before the base clear so the next newLayer call picks a fresh primary layer.
        primaryLayer = null;
        super.clear();
    }

    public void applyBladeTints(int[] colors) {
        if (primaryLayer == null || colors == null) {
            return;
        }

        IntList tints = primaryLayer.tintLayers();
        // Existing tints are dropped, so the layer ends up with exactly the given colors in order.
        tints.clear();
        for (int color : colors) {
            tints.add(color);
        }
    }
}
