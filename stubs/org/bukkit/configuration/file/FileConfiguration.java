// Paper API stand-in.
package org.bukkit.configuration.file;
import java.util.*;
public class FileConfiguration {
    private final Map<?, ?> root;
    public FileConfiguration(Map<?, ?> root) { this.root = root == null ? Map.of() : root; }
    // Each dot in a path steps into a nested section.
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }
    public double getDouble(String path) { return getDouble(path, 0); }
    public double getDouble(String path, double def) { return get(path) instanceof Number n ? n.doubleValue() : def; }
    public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }
    /**
     * Non-string values give def here, while Bukkit returns their text.
     */
    public String getString(String path, String def) { return get(path) instanceof String value ? value : def; }
    public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }
}
