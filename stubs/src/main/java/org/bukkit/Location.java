// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	public final World world;
	public final double x, y, z;
	public float yaw;

	public Location(World world, double x, double y, double z, float yaw) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
	}

	public Block getBlock() {
		return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * Ignores pitch; Bukkit's direction also tilts by pitch.
	 */
	public Vector getDirection() {
		double yawRadians = Math.toRadians(yaw);
		return new Vector(-Math.sin(yawRadians), 0, Math.cos(yawRadians));
	}
}
