// Paper API stand-in.
package org.bukkit.block;
public class BlockState implements Cloneable {
    Block block;
    /**
     * Ignores force and always writes back, whereas Bukkit returns false when force is off and the
     * block's type has changed.
     */
    public boolean update(boolean force) { block.state = copy(); return true; }
    public BlockState copy() {
        try { return (BlockState) clone(); } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
    }
    public String toString() { return getClass().getSimpleName(); }
}
