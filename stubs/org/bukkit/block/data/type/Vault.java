// Paper API stand-in.
package org.bukkit.block.data.type;
import org.bukkit.block.data.BlockData;
public interface Vault extends BlockData {
    boolean isOminous();
}
