// Stand-in for Silent Gear's Trait.
package net.silentchaos512.gear.gear.trait;

import net.minecraft.world.entity.LivingEntity;
import net.silentchaos512.gear.api.traits.TraitActionContext;

public class Trait {
    /**
     * Returns baseValue unchanged, while Silent Gear traits apply their effects.
     */
    public float onAttackEntity(TraitActionContext context, LivingEntity target, float baseValue) { return baseValue; }
}
