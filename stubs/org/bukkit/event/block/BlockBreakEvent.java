// Paper API stand-in.
package org.bukkit.event.block;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
public record BlockBreakEvent(Block getBlock, Player getPlayer) {
    // The host drops no block items, so there is nothing to turn off.
    public void setDropItems(boolean dropItems) { }
}
