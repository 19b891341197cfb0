// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private Player player;
    protected PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public static class ItemCraftedEvent extends PlayerEvent {
        private ItemStack crafting;
        public ItemCraftedEvent(Player player, ItemStack crafting) { super(player); this.crafting = crafting; }
        public ItemStack getCrafting() { return crafting; }
    }
}
