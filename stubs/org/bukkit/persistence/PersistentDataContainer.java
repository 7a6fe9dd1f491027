// Paper API stand-in.
package org.bukkit.persistence;
import java.util.Map;
import org.bukkit.NamespacedKey;
public record PersistentDataContainer(Map<NamespacedKey, Object> values) {
    /**
     * Stores the value as given, without Bukkit's conversion to the primitive type.
     */
    public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) { values.put(key, value); }
    public boolean has(NamespacedKey key, PersistentDataType<?, ?> type) { return type.getComplexType().isInstance(values.get(key)); }
}
