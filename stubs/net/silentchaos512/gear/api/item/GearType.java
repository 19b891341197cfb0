// Stand-in for Silent Gear's GearType.
package net.silentchaos512.gear.api.item;

import net.silentchaos512.gear.api.property.GearPropertyGroup;

public final class GearType {
    private GearType parent;
    private GearType(GearType parent) { this.parent = parent; }
    public GearType getParent() { return parent; }
    public static final class Builder {
        private GearType parent;
        private Builder(GearType parent) { this.parent = parent; }
        public static Builder of(GearType parent) { return new Builder(parent); }
        /**
         * Ignores the groups, which Silent Gear's builder keeps on the type.
         */
        public Builder relevantPropertyGroups(GearPropertyGroup... groups) { return this; }
        public GearType build() { return new GearType(parent); }
    }
}
