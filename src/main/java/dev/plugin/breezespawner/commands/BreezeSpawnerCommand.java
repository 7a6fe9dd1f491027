/*
 * Serves the breezespawner command: reload rereads the plugin's config, and give puts one item
 * from BreezeSpawnerItem.create into a named online player's inventory or, with no name, into the
 * sending player's. A missing or unknown subcommand returns false so the server shows the usage.
 * Every other path messages the sender and returns true.
 */
package dev.plugin.breezespawner.commands;

import dev.plugin.breezespawner.BreezeSpawnerItem;
import dev.plugin.breezespawner.BreezeSpawnerPlugin;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves /breezespawner: give [player] and reload.
 */
public class BreezeSpawnerCommand implements CommandExecutor {

    private final BreezeSpawnerPlugin plugin;

    public BreezeSpawnerCommand(BreezeSpawnerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false makes the server show the usage from plugin.yml.
        if (args.length == 0) return false;

        // Subcommands match in any case, so RELOAD and Give are accepted too.
        if (args[0].equalsIgnoreCase("reload")) {
            plugin.reloadConfig();
            sender.sendMessage(Component.text("✔ BreezeSpawner config reloaded.", NamedTextColor.AQUA));
            return true;
        }
        if (!args[0].equalsIgnoreCase("give")) return false;

        // Without a name the item goes to the sender, if that is a player.
        Player target = args.length > 1 ? plugin.getServer().getPlayerExact(args[1])
                : sender instanceof Player player ? player : null;
        // Reached when the name matches no online player, or when the console runs give without a
        // name.
        if (target == null) {
            sender.sendMessage(Component.text("✘ No such online player.", NamedTextColor.RED));
            return true;
        }
        target.getInventory().addItem(BreezeSpawnerItem.create());
        sender.sendMessage(Component.text("✔ Gave a Breeze Spawner to " + target.getName() + ".", NamedTextColor.AQUA));
        return true;
    }
}
