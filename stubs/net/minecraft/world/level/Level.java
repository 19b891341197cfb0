// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level implements HolderLookup.Provider {
    private boolean clientSide;
    private Random random = new Random();
    private List<Entity> entities = new ArrayList<>();
    private List<SoundEvent> sounds = new ArrayList<>();
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public Random getRandom() { return random; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities; }
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entities.contains(entity)) {
                entity.tick();
            }
        }
    }
    /**
     * Only records the sound, whatever the player, position or volume, while Minecraft plays it to
     * nearby players.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) { sounds.add(sound); }
    public List<SoundEvent> getSounds() { return sounds; }
}
