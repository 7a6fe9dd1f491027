/*
 * Plugin entry point: onEnable stores the static instance that other classes reach through
 * getInstance, writes the default config if none exists, registers both listeners and the command,
 * and logs the configured drop chance.
 */
package dev.plugin.breezespawner;

import dev.plugin.breezespawner.commands.BreezeSpawnerCommand;
import dev.plugin.breezespawner.listeners.SpawnerPlaceListener;
import dev.plugin.breezespawner.listeners.VaultDropListener;

import org.bukkit.plugin.java.JavaPlugin;

public class BreezeSpawnerPlugin extends JavaPlugin {

    private static BreezeSpawnerPlugin instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();

        // Register event listeners
        getServer().getPluginManager().registerEvents(new VaultDropListener(this), this);
        getServer().getPluginManager().registerEvents(new SpawnerPlaceListener(this), this);

        // Register commands
        getCommand("breezespawner").setExecutor(new BreezeSpawnerCommand(this));

        getLogger().info("BreezeSpawner enabled! Breeze spawners will drop from Ominous Vaults.");
        // The config holds a fraction, so 0.15 logs as 15.0%; no default is passed here, so a
        // missing key logs 0.0%.
        getLogger().info("Drop chance: " + (getConfig().getDouble("ominous-vault-drop-chance") * 100) + "%");
    }

    @Override
    public void onDisable() {
        getLogger().info("BreezeSpawner disabled.");
    }

    /**
     * Returns null until onEnable has run.
     */
    public static BreezeSpawnerPlugin getInstance() {
        return instance;
    }
}
