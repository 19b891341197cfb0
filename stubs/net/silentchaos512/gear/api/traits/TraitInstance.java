// Stand-in for Silent Gear's TraitInstance.
package net.silentchaos512.gear.api.traits;

import net.silentchaos512.gear.gear.trait.Trait;

public record TraitInstance(Trait trait, int level) {
    public Trait getTrait() { return trait; }
}
