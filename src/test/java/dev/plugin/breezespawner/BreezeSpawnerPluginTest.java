/*
 * Runs the plugin inside Server and checks its behaviour through console lines. start optionally
 * writes config.yml into a temporary plugins folder, loads the plugin, captures standard output
 * and counts spawned items that BreezeSpawnerItem recognises. run clears the capture, plays lines
 * through Server.console and returns only what those lines printed, so run needs start first.
 */
package dev.plugin.breezespawner;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.Item;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BreezeSpawnerPluginTest {
    @TempDir Path plugins;
    Server server;
    JavaPlugin plugin;
    int breezeDrops;
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    void start(String config) throws Exception {
        if (config != null) Files.writeString(Files.createDirectories(plugins.resolve("BreezeSpawner")).resolve("config.yml"), config);
        server = new Server(plugins.toFile());
        plugin = server.load();
        // Replaced after load, so anything printed during onEnable stays out of the capture.
        System.setOut(new PrintStream(printed, true));
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler public void onSpawn(EntitySpawnEvent event) {
                // The cast holds because World.dropItem is the only place spawn events come from,
                // and it always spawns an Item.
                if (BreezeSpawnerItem.isBreezeSpawner(((Item) event.getEntity()).getItemStack())) breezeDrops++;
            }
        }, plugin);
    }

    String run(String... lines) {
        printed.reset();
        for (String line : lines) server.console(line);
        return printed.toString();
    }

    @Test void enableSavesConfigAndRegistersCommand() throws Exception {
        start(null);
        assertTrue(Files.exists(plugins.resolve("BreezeSpawner/config.yml")));
        // With no arguments onCommand returns false, so PluginCommand prints the usage from
        // plugin.yml, which must contain this text.
        assertTrue(run("breezespawner").contains("<give [player]|reload>"));
    }

    @Test void ominousVaultDropsOneSpawnerPer200Ticks() throws Exception {
        start("ominous-vault-drop-chance: 1.0");
        // A fifth word after the coordinates names a thrower; the next assertion expects exactly
        // one spawner from all three drops.
        run("vault 0 64 0 ominous", "drop DIAMOND 1 64 1 Steve", "tick 200", "drop DIAMOND 1 64 1", "tick 199", "drop DIAMOND 1 64 1");
        assertEquals(1, breezeDrops);
        run("tick", "drop DIAMOND 0 65 0", "vault 20 64 20", "drop DIAMOND 20 65 20");
        assertEquals(2, breezeDrops);
    }

    @Test void placedItemBecomesConfiguredSpawnerNextTick() throws Exception {
        start("spawner:\n  spawn-count: 3\n  min-spawn-delay: 50");
        run("join Steve", "breezespawner give Steve", "place Steve 5 64 5", "hold Steve SPAWNER", "place Steve 6 64 6");
        assertTrue(run("look 5 64 5").contains("of null"));
        // The list reads min delay, max delay, max nearby, player range, spawn range and count, so
        // the given spawner shows the config's 50 and 3 while the plain one keeps every default.
        assertTrue(run("tick", "look 5 64 5", "look 6 64 6").contains("of BREEZE [50, 800, 6, 16, 4, 3]\nSPAWNER spawner of null [200, 800, 6, 16, 4, 1]"));
    }

    @Test void breakingDropsItemOnlyWithSilkTouch() throws Exception {
        start(null);
        run("join Steve", "breezespawner give Steve", "place Steve 5 64 5", "breezespawner give Steve", "place Steve 6 64 6", "tick");
        assertTrue(run("break Steve 5 64 5").contains("&c"));
        assertEquals(0, breezeDrops);
        run("hold Steve DIAMOND_PICKAXE silk", "break Steve 6 64 6");
        assertEquals(1, breezeDrops);
    }

    @Test void commandGivesToOnlinePlayersAndReloads() throws Exception {
        start(null);
        run("join Steve", "breezespawner give Steve");
        // addItem fills the first empty slot, slot 0, which PlayerInventory treats as the main
        // hand.
        assertTrue(BreezeSpawnerItem.isBreezeSpawner(server.getPlayerExact("Steve").getInventory().getItemInMainHand()));
        // Nobody never joined, so the reply is the console's red failure message.
        assertTrue(run("breezespawner give Nobody").startsWith("[CONSOLE] &c"));
        Files.writeString(plugins.resolve("BreezeSpawner/config.yml"), "ominous-vault-drop-chance: 0.5");
        run("breezespawner reload");
        assertEquals(0.5, plugin.getConfig().getDouble("ominous-vault-drop-chance"));
    }
}
