// Paper API stand-in.
package org.bukkit.entity;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
public record Item(UUID getUniqueId, Location getLocation, ItemStack getItemStack, UUID getThrower) implements Entity { }
