// Paper API stand-in.
package org.bukkit.event.block;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
/**
 * Not cancellable, unlike Bukkit's BlockPlaceEvent.
 */
public record BlockPlaceEvent(Block getBlockPlaced, ItemStack getItemInHand, Player getPlayer, EquipmentSlot getHand) { }
