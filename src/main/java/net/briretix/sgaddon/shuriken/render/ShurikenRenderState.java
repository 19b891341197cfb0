package net.briretix.sgaddon.shuriken.render;

import net.briretix.sgaddon.shuriken.entity.SgShurikenEntity;

/**
 * The projectile being drawn on this thread: the renderer sets it around the item draw, so the
 * shuriken's item colours use that projectile's own colours.
 */
public final class ShurikenRenderState {

    public static final ThreadLocal<SgShurikenEntity> CURRENT_ENTITY = new ThreadLocal<>();

    private ShurikenRenderState() {}
}
