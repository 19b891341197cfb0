// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent ARROW_HIT = new SoundEvent("entity.arrow.hit");
    public static final SoundEvent SNOWBALL_THROW = new SoundEvent("entity.snowball.throw");
}
