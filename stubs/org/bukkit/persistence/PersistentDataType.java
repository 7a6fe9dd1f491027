// Paper API stand-in.
package org.bukkit.persistence;
/**
 * Lacks primitive conversion.
 */
public record PersistentDataType<P, C>(Class<C> getComplexType) {
    public static final PersistentDataType<Byte, Boolean> BOOLEAN = new PersistentDataType<>(Boolean.class);
}
