// Paper API stand-in.
package org.bukkit.inventory.meta;
import org.bukkit.block.*;
public class BlockStateMeta extends ItemMeta {
    /**
     * Starts as spawner; Paper follows item material.
     */
    private BlockState state = new CreatureSpawner();
    public BlockState getBlockState() { return state.copy(); }
    public void setBlockState(BlockState state) { this.state = state.copy(); }
    public String toString() { return super.toString() + " " + state; }
}
