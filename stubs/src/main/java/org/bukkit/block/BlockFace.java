// Stand-in for Bukkit's BlockFace: the one face that the plug-in uses.
package org.bukkit.block;

public enum BlockFace {
	DOWN
}
