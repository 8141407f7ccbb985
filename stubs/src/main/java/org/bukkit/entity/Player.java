// Stand-in for a Bukkit player: what it is shown is printed as the console's output.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	public final String name;
	public Location location;
	public EntityDamageEvent lastDamageCause;
	private final boolean op;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory(36, "Inventory");
	public Inventory view = inventory;
	private Vector velocity = new Vector(0, 0, 0);

	public Player(String name, boolean op, List<String> permissions, Location location) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
		this.location = location;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return location.world;
	}

	public Location getLocation() {
		return location;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Always slot 0; Bukkit gives the item in the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}

	public void updateInventory() {
		inventory.print(name + " inventory:");
	}

	public void openInventory(Inventory inventory) {
		view = inventory;
		inventory.print(name + " opens " + inventory.title);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println(name + " velocity " + velocity);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}
}
