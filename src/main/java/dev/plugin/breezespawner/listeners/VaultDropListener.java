package dev.plugin.breezespawner.listeners;

import dev.plugin.breezespawner.BreezeSpawnerItem;
import dev.plugin.breezespawner.BreezeSpawnerPlugin;

import java.util.Collections;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Vault;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listens for Ominous Vault rewards (item drops near ominous vaults).
 * Has a configurable % chance to drop a Breeze Spawner item.
 */
public class VaultDropListener implements Listener {

    private final BreezeSpawnerPlugin plugin;
    private final Random random = new Random();

    // Keep track of entity UUIDs that this plugin created, so we don't process our own drops
    private final Set<UUID> ownDrops = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    // Prevent the same vault location from being rewarded too frequently
    private final Set<String> recentlyRewarded = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public VaultDropListener(BreezeSpawnerPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * When any item spawns in the world, check if we should add a Breeze Spawner.
     */
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onItemDrop(EntitySpawnEvent event) {
        // Only dropped item entities can count as vault rewards.
        if (!(event.getEntity() instanceof Item droppedItem)) return;

        // Skip items we spawned ourselves
        if (ownDrops.remove(droppedItem.getUniqueId())) return;

        // Skip spawner items to avoid duplicates
        ItemStack itemStack = droppedItem.getItemStack();
        // This check also stops the spawner dropped below from triggering another roll, and it
        // skips vanilla spawner items too.
        if (itemStack.getType() == Material.SPAWNER) return;

        // Check if this drop is near an Ominous Vault
        Location loc = droppedItem.getLocation();
        // An item a player tossed is no vault loot; any other item landing within the search
        // cube counts.
        if (droppedItem.getThrower() != null) return;
        Block nearbyVault = findOminousVault(loc);
        if (nearbyVault == null) return;

        // Avoid rapid re-rewarding the same vault
        String vaultKey = nearbyVault.getWorld().getName() + ":" + nearbyVault.getX() + ":" + nearbyVault.getY() + ":" + nearbyVault.getZ();
        // Each vault block is keyed by world and block position, as in "world:10:64:-5".
        if (recentlyRewarded.contains(vaultKey)) return;

        double chance = plugin.getConfig().getDouble("ominous-vault-drop-chance", 0.15);
        // Rewards when the roll is at most the chance. With 0.15, about 15% of eligible drops
        // pass; 1.0 or more always passes.
        if (random.nextDouble() > chance) return;

        // Mark this vault as recently rewarded
        recentlyRewarded.add(vaultKey);
        // The key is added before dropping and cleared after 200 ticks, about 10 seconds at 20
        // ticks per second.
        plugin.getServer().getScheduler().runTaskLater(plugin, () -> recentlyRewarded.remove(vaultKey), 200L);

        // Drop our Breeze Spawner item at the drop location
        Item spawned = loc.getWorld().dropItemNaturally(loc, BreezeSpawnerItem.create());
        // The spawned item's id is recorded so a later spawn event for it is skipped.
        ownDrops.add(spawned.getUniqueId());

        plugin.getLogger().info("[BreezeSpawner] Breeze Spawner dropped from Ominous Vault at "
                + loc.getBlockX() + ", " + loc.getBlockY() + ", " + loc.getBlockZ()
                + " (" + (chance * 100) + "% chance)");
    }

    /**
     * Search for an Ominous Vault block within 3 blocks of the given location.
     */
    private Block findOminousVault(Location loc) {
        // Offsets run from -3 to 3 on each axis, so up to 7×7×7 = 343 blocks are checked per drop.
        // The first match is returned in x, then y, then z order.
        int searchRadius = 3;
        for (int dx = -searchRadius; dx <= searchRadius; dx++) {
            for (int dy = -searchRadius; dy <= searchRadius; dy++) {
                for (int dz = -searchRadius; dz <= searchRadius; dz++) {
                    Block block = loc.getWorld().getBlockAt(
                            loc.getBlockX() + dx,
                            loc.getBlockY() + dy,
                            loc.getBlockZ() + dz);
                    if (isOminousVault(block)) return block;
                }
            }
        }
        return null;
    }

    /**
     * Check if a block is an Ominous Vault using BlockData API.
     */
    private boolean isOminousVault(Block block) {
        // The block state check rejects non-vaults before the block data is read for the ominous
        // flag.
        if (!(block.getState() instanceof Vault)) return false;
        if (block.getBlockData() instanceof org.bukkit.block.data.type.Vault vaultData) {
            return vaultData.isOminous();
        }
        return false;
    }
}
