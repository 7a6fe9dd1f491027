// Paper API stand-in.
package org.bukkit.block;
import java.util.List;
import org.bukkit.entity.EntityType;
public class CreatureSpawner extends BlockState {
    private EntityType spawnedType;
    private int minSpawnDelay = 200, maxSpawnDelay = 800, maxNearbyEntities = 6, requiredPlayerRange = 16, spawnRange = 4, spawnCount = 1;
    public EntityType getSpawnedType() { return spawnedType; }
    public void setSpawnedType(EntityType type) { spawnedType = type; }
    /**
     * Takes any value; the server rejects a minimum above the maximum and a non-positive maximum.
     */
    public void setMinSpawnDelay(int delay) { minSpawnDelay = delay; }
    public void setMaxSpawnDelay(int delay) { maxSpawnDelay = delay; }
    public void setMaxNearbyEntities(int count) { maxNearbyEntities = count; }
    public void setRequiredPlayerRange(int range) { requiredPlayerRange = range; }
    public void setSpawnRange(int range) { spawnRange = range; }
    public void setSpawnCount(int count) { spawnCount = count; }
    public String toString() {
        return "spawner of " + spawnedType + " " + List.of(minSpawnDelay, maxSpawnDelay, maxNearbyEntities, requiredPlayerRange, spawnRange, spawnCount);
    }
}
