// Paper API stand-in.
package org.bukkit.inventory.meta;
import java.util.*;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.persistence.PersistentDataContainer;
public class ItemMeta {
    private Component name;
    private List<Component> lore = List.of();
    private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private final Map<NamespacedKey, Object> data = new HashMap<>();
    public void displayName(Component name) { this.name = name; }
    public void lore(List<Component> lore) { this.lore = List.copyOf(lore); }
    /**
     * Ignores the restriction flag and returns false on any re-add; Bukkit rejects out-of-range
     * levels unless told not to and returns true when the level changes.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { return enchants.put(enchantment, level) == null; }
    public boolean hasEnchant(Enchantment enchantment) { return enchants.containsKey(enchantment); }
    public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(List.of(itemFlags)); }
    public PersistentDataContainer getPersistentDataContainer() { return new PersistentDataContainer(data); }
    public String toString() {
        return "{name=" + (name == null ? "" : codes(name)) + ", lore=" + lore.stream().map(ItemMeta::codes).toList()
                + ", enchants=" + enchants + ", flags=" + flags + ", data=" + data.keySet() + "}";
    }
    private static String codes(Component text) { return LegacyComponentSerializer.legacyAmpersand().serialize(text); }
}
