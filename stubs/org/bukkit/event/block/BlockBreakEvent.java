// Paper API stand-in.
package org.bukkit.event.block;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
public class BlockBreakEvent {
    private final Block block;
    private final Player player;
    public BlockBreakEvent(Block block, Player player) { this.block = block; this.player = player; }
    public Block getBlock() { return block; }
    public Player getPlayer() { return player; }
    // The host drops no block items, so there is nothing to turn off.
    public void setDropItems(boolean dropItems) { }
}
