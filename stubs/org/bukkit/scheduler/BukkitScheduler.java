// Paper API stand-in.
package org.bukkit.scheduler;
import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;
public class BukkitScheduler {
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long tick;
    public void runTask(JavaPlugin plugin, Runnable task) { runTaskLater(plugin, task, 1); }
    /**
     * Returns no task handle, unlike Bukkit, so nothing scheduled can be cancelled.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.add(Map.entry(tick + Math.max(1, delay), task)); }
    public void tick() {
        tick++;
        List<Runnable> due = new ArrayList<>();
        tasks.removeIf(task -> task.getKey() <= tick && due.add(task.getValue()));
        due.forEach(Runnable::run);
    }
}
