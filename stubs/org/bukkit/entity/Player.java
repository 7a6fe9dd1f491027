// Paper API stand-in.
package org.bukkit.entity;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
public record Player(String getName, PlayerInventory getInventory) implements CommandSender { }
