// Stand-in for Silent Gear's part list.
package net.silentchaos512.gear.api.part;

import java.util.List;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.gear.PartTypes;

public record PartList(List<PartInstance> parts) {
    public List<PartInstance> getMains() { return getPartsOfType(PartTypes.MAIN.get()); }
    public List<PartInstance> getPartsOfType(PartType type) {
        return parts.stream().filter(part -> part.getType().equals(type)).toList();
    }
}
