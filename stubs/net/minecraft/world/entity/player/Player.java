// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>of((type, level) -> new Player(level), MobCategory.MISC)
            .sized(0.6F, 1.8F).build("minecraft:player");
    private Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private ItemCooldowns cooldowns = new ItemCooldowns();
    private Map<Stat<?>, Integer> stats = new HashMap<>();
    public Player(Level level) { super(TYPE, level); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    /**
     * Every player counts stats here, while the game's base Player ignores awarded stats and only
     * ServerPlayer records them.
     */
    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public int getStat(Stat<?> stat) { return stats.getOrDefault(stat, 0); }
}
