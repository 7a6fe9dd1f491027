// Paper API stand-in.
package org.bukkit.block;
import org.bukkit.*;
import org.bukkit.block.data.BlockData;
public class Block {
    private final World world;
    private final int x, y, z;
    private Material type;
    BlockState state;
    private BlockData data;
    public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; setType(Material.AIR); }
    public World getWorld() { return world; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public Material getType() { return type; }
    public Location getLocation() { return new Location(world, x, y, z); }
    public BlockState getState() { return state.copy(); }
    public BlockData getBlockData() { return data; }
    /**
     * Only stores the data; Bukkit's setBlockData also changes the block's type to match it.
     */
    public void setBlockData(BlockData data) { this.data = data; }
    // A new block type brings its default state and data, as the server's block entities do.
    public void setType(Material type) {
        this.type = type;
        data = type == Material.VAULT ? (org.bukkit.block.data.type.Vault) () -> false : new BlockData() { };
        state = type == Material.SPAWNER ? new CreatureSpawner() : type == Material.VAULT ? new Vault() : new BlockState();
        state.block = this;
    }
}
