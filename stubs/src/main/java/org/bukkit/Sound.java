// Stand-in for Bukkit's Sound: the constant that config.yml uses.
package org.bukkit;

public enum Sound {
	ENTITY_SLIME_JUMP
}
