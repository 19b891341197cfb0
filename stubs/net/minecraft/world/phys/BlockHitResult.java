// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import org.joml.Vector3d;

public record BlockHitResult(Vector3d location) {}
