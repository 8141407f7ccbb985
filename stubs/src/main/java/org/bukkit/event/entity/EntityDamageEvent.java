// Stand-in for Bukkit's EntityDamageEvent, for players only.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	private final Player entity;
	private final DamageCause cause;

	public EntityDamageEvent(Player entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	/**
	 * Bukkit returns any Entity here, not just players.
	 */
	public Player getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public enum DamageCause {
		FALL, ENTITY_ATTACK
	}
}
