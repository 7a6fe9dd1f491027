// Paper API stand-in.
package org.bukkit.command;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;
public interface CommandSender {
    String getName();
    /**
     * Prints to standard output with & colour codes instead of delivering the message to the
     * recipient.
     */
    default void sendMessage(Component message) {
        System.out.println("[" + getName() + "] " + LegacyComponentSerializer.legacyAmpersand().serialize(message));
    }
}
