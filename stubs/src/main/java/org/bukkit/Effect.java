// Stand-in for Bukkit's Effect: the constant that config.yml uses.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
