// Paper API stand-in.
package org.bukkit.entity;
import java.util.UUID;
import org.bukkit.Location;
public interface Entity {
    UUID getUniqueId();
    Location getLocation();
}
