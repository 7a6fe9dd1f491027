/*
 * Handles placing and breaking of Breeze spawners. On placement, a task one tick later re-applies
 * the Breeze type and the config's spawner settings to the placed block, then tells the player. On
 * breaking, any spawner block set to Breezes counts, tagged or not. Its normal item drops are
 * always suppressed, and only a Silk Touch tool in the main hand gets a fresh item from
 * BreezeSpawnerItem.create().
 */
package dev.plugin.breezespawner.listeners;

import dev.plugin.breezespawner.BreezeSpawnerItem;
import dev.plugin.breezespawner.BreezeSpawnerPlugin;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Listens for player placing a Breeze Spawner item and configures it.
 * Also makes a broken Breeze Spawner drop its item only when mined with Silk Touch.
 */
public class SpawnerPlaceListener implements Listener {

    private final BreezeSpawnerPlugin plugin;

    public SpawnerPlaceListener(BreezeSpawnerPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onBlockPlace(BlockPlaceEvent event) {
        // Items placed from the off hand are skipped, so they get no reconfiguration or message.
        if (event.getHand() != EquipmentSlot.HAND) return;

        if (!BreezeSpawnerItem.isBreezeSpawner(event.getItemInHand())) return;

        // Schedule to configure the placed spawner block on next tick
        Block placed = event.getBlockPlaced();
        // The work runs on the next tick, so if another handler cancels the placement, the block
        // is no longer a spawner and the instanceof check below skips it.
        plugin.getServer().getScheduler().runTask(plugin, () -> {
            if (placed.getState() instanceof CreatureSpawner spawner) {
                spawner.setSpawnedType(EntityType.BREEZE);
                spawner.setMinSpawnDelay(plugin.getConfig().getInt("spawner.min-spawn-delay", 200));
                spawner.setMaxSpawnDelay(plugin.getConfig().getInt("spawner.max-spawn-delay", 800));
                spawner.setMaxNearbyEntities(plugin.getConfig().getInt("spawner.max-nearby-entities", 6));
                spawner.setRequiredPlayerRange(plugin.getConfig().getInt("spawner.required-player-range", 16));
                spawner.setSpawnRange(plugin.getConfig().getInt("spawner.spawn-range", 4));
                spawner.setSpawnCount(plugin.getConfig().getInt("spawner.spawn-count", 1));
                // Forces the edited snapshot back onto the real block; without it none of the
                // settings would apply.
                spawner.update(true);

                // Notify the player
                // Sent only if the block is still a spawner when the task runs.
                event.getPlayer().sendMessage(Component.text("✔ Breeze Spawner placed! Stand nearby to activate it.", NamedTextColor.AQUA));
            }
        });
    }

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        Block block = event.getBlock();

        // Any block that is not a spawner is left alone.
        if (block.getState() instanceof CreatureSpawner spawner) {
            if (spawner.getSpawnedType() != EntityType.BREEZE) return;

            Player player = event.getPlayer();
            ItemStack tool = player.getInventory().getItemInMainHand();

            // Only the main-hand item is checked, and any Silk Touch level counts.
            boolean hasSilkTouch = tool.containsEnchantment(Enchantment.SILK_TOUCH);

            if (hasSilkTouch) {
                // Give back the Breeze Spawner item
                event.setDropItems(false);
                // The dropped item is rebuilt from the current config, not copied from the broken
                // block, so changes made to the block after placing are not kept.
                block.getWorld().dropItemNaturally(block.getLocation(), BreezeSpawnerItem.create());
                player.sendMessage(Component.text("✔ Breeze Spawner retrieved with Silk Touch!", NamedTextColor.AQUA));
            } else {
                // Without Silk Touch the spawner is lost
                event.setDropItems(false);
                // The block is still broken with no item drop; only the message differs.
                player.sendMessage(Component.text("✘ Use Silk Touch to recover the Breeze Spawner.", NamedTextColor.RED));
            }
        }
    }
}
