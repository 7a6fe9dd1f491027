// Paper API stand-in.
package org.bukkit.block;
public class Vault extends BlockState { }
