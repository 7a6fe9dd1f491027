// Paper API stand-in.
// Also the host: loads the plug-in as Paper does and plays console lines.
package org.bukkit;
import java.io.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;
public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World("world", this);
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final CommandSender console = () -> "CONSOLE";
    public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }
    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    /**
     * A plain map lookup, so names match case-sensitively, while Bukkit's getPlayerExact ignores
     * case.
     */
    public Player getPlayerExact(String name) { return players.get(name); }
    public PluginCommand getPluginCommand(String name) { return commands.get(name); }
    public JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((command, entry) -> commands.put(command, new PluginCommand(entry.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        plugin.onEnable();
        return plugin;
    }
    public void console(String line) {
        String[] words = line.trim().split("\\s+");
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            // Adds the player without firing the join event that Bukkit fires.
            case "join" -> players.put(words[1], new Player(words[1], new PlayerInventory()));
            case "vault" -> {
                boolean ominous = words.length > 4 && words[4].equals("ominous");
                Block vault = block(words, 1);
                vault.setType(Material.VAULT);
                vault.setBlockData((org.bukkit.block.data.type.Vault) () -> ominous);
            }
            case "drop" -> world.dropItem(block(words, 2).getLocation(), new ItemStack(Material.valueOf(words[1])), words.length > 5 ? UUID.nameUUIDFromBytes(words[5].getBytes()) : null);
            case "hold" -> {
                ItemStack item = new ItemStack(Material.valueOf(words[2]));
                if (words.length > 3 && words[3].equals("silk")) {
                    ItemMeta meta = item.getItemMeta();
                    meta.addEnchant(Enchantment.SILK_TOUCH, 1, true);
                    item.setItemMeta(meta);
                }
                player.getInventory().setItemInMainHand(item);
            }
            case "place" -> {
                ItemStack hand = player.getInventory().getItemInMainHand();
                Block block = block(words, 2);
                block.setType(hand.getType());
                pluginManager.callEvent(new BlockPlaceEvent(block, hand, player, EquipmentSlot.HAND));
                // Empties the hand outright, whereas a survival placement on the server uses up
                // one item of the stack.
                player.getInventory().setItemInMainHand(null);
            }
            case "break" -> {
                Block block = block(words, 2);
                pluginManager.callEvent(new BlockBreakEvent(block, player));
                block.setType(Material.AIR);
            }
            case "tick" -> {
                for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) scheduler.tick();
            }
            case "look" -> {
                Block block = block(words, 1);
                System.out.println(block.getType() + " " + block.getState());
            }
            default -> {
                PluginCommand command = commands.get(words[0]);
                if (command == null) System.out.println("Unknown command: " + words[0]);
                else command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
    private Block block(String[] words, int from) {
        return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        JavaPlugin plugin = server.load();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
            try { server.console(line); } catch (RuntimeException e) { System.out.println("Error: " + e); }
        });
        plugin.onDisable();
    }
}
