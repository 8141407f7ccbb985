// Stand-in for Bukkit's Material: the constants that the plug-in and its config.yml use.
package org.bukkit;

public enum Material {
	AIR, SLIME_BLOCK, QUARTZ_BLOCK, BOOK, YELLOW_STAINED_GLASS_PANE, PINK_STAINED_GLASS_PANE;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
