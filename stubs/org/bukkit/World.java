// Paper API stand-in.
package org.bukkit;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;
public class World {
    private final String name;
    private final Server server;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    public World(String name, Server server) { this.name = name; this.server = server; }
    public String getName() { return name; }
    public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z)); }
    /**
     * Drops at the exact location, while Bukkit's dropItemNaturally adds a small random offset.
     */
    public Item dropItemNaturally(Location location, ItemStack item) { return dropItem(location, item, null); }
    public Item dropItem(Location location, ItemStack item, UUID thrower) {
        Item entity = new Item(UUID.randomUUID(), location, item, thrower);
        System.out.println("Dropped " + item + " at " + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
        server.getPluginManager().callEvent(new EntitySpawnEvent(entity));
        return entity;
    }
}
