/*
 * Builds the special spawner item and recognizes it again later. create() edits a snapshot of the
 * item's spawner block state to spawn Breezes with timings and limits from the config, then writes
 * it back into the meta. It also sets a name and lore from '&' colour codes, adds a hidden
 * enchantment so the item glows, and marks it with a boolean persistent-data tag under
 * BREEZE_SPAWNER_KEY. isBreezeSpawner() looks only for that tag, so the tag is the item's
 * identity.
 */
package dev.plugin.breezespawner;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.TextDecoration;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * Utility to create and identify the special Breeze Spawner item.
 */
public class BreezeSpawnerItem {

    /**
     * Built once when the class loads, from the static plugin instance, so the class must not be
     * touched before onEnable has set that instance.
     */
    public static final NamespacedKey BREEZE_SPAWNER_KEY = new NamespacedKey(BreezeSpawnerPlugin.getInstance(), "breeze_spawner");

    public static ItemStack create() {
        BreezeSpawnerPlugin plugin = BreezeSpawnerPlugin.getInstance();

        ItemStack item = new ItemStack(Material.SPAWNER);
        BlockStateMeta meta = (BlockStateMeta) item.getItemMeta();
        // The block state is a detached copy, so edits to it do nothing until setBlockState below
        // stores it back in the meta.
        CreatureSpawner spawner = (CreatureSpawner) meta.getBlockState();

        // Set the spawner type to Breeze and apply configured spawner settings
        spawner.setSpawnedType(EntityType.BREEZE);
        // Delays are in ticks, so with the defaults a spawn happens every 200 to 800 ticks, which
        // is 10 to 40 seconds at 20 ticks per second.
        spawner.setMinSpawnDelay(plugin.getConfig().getInt("spawner.min-spawn-delay", 200));
        spawner.setMaxSpawnDelay(plugin.getConfig().getInt("spawner.max-spawn-delay", 800));
        spawner.setMaxNearbyEntities(plugin.getConfig().getInt("spawner.max-nearby-entities", 6));
        spawner.setRequiredPlayerRange(plugin.getConfig().getInt("spawner.required-player-range", 16));
        spawner.setSpawnRange(plugin.getConfig().getInt("spawner.spawn-range", 4));
        spawner.setSpawnCount(plugin.getConfig().getInt("spawner.spawn-count", 1));

        // Without this write-back, the item would keep its default spawner data and the Breeze
        // settings would be lost.
        meta.setBlockState(spawner);

        // Set item display name using Adventure Component
        String rawName = plugin.getConfig().getString("item-display-name", "&b&lBreeze Spawner");
        // For example, "&b&lBreeze Spawner" becomes aqua, bold text; italic is turned off because
        // Minecraft shows custom item names in italics by default.
        Component displayName = LegacyComponentSerializer.legacyAmpersand()
                .deserialize(rawName)
                .decoration(TextDecoration.ITALIC, false);
        meta.displayName(displayName);

        // Set lore using Adventure Components
        List<String> rawLore = plugin.getConfig().getStringList("item-lore");
        List<Component> lore = new ArrayList<>();
        // A missing or empty "item-lore" list gives an item with no lore lines.
        for (String line : rawLore) {
            lore.add(LegacyComponentSerializer.legacyAmpersand()
                    .deserialize(line)
                    .decoration(TextDecoration.ITALIC, false));
        }
        meta.lore(lore);

        // Add glow enchantment effect
        meta.addEnchant(Enchantment.UNBREAKING, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        // Tag as a BreezeSpawner using PDC
        meta.getPersistentDataContainer().set(BREEZE_SPAWNER_KEY, PersistentDataType.BOOLEAN, true);

        item.setItemMeta(meta);
        return item;
    }

    /**
     * Any spawner item carrying the key as a boolean counts, whatever value it holds and whatever
     * mob its block state names.
     */
    public static boolean isBreezeSpawner(ItemStack item) {
        if (item == null || item.getType() != Material.SPAWNER) return false;
        if (!item.hasItemMeta()) return false;
        return item.getItemMeta()
                .getPersistentDataContainer()
                .has(BREEZE_SPAWNER_KEY, PersistentDataType.BOOLEAN);
    }
}
