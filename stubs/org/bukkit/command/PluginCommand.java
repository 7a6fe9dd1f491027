// Paper API stand-in.
package org.bukkit.command;
import net.kyori.adventure.text.Component;
public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    public PluginCommand(String usage) { this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Sends the usage unchanged, whereas Bukkit checks permission first and replaces <command>
        // with the label.
        if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(Component.text(usage));
        return true;
    }
}
