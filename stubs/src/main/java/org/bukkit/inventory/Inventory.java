// Stand-in for a Bukkit inventory of a fixed size.
package org.bukkit.inventory;

public class Inventory {
	public final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Fills empty slots only and drops overflow; Bukkit merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack... added) {
		for (ItemStack item : added)
			for (int slot = 0; slot < items.length; slot++)
				if (items[slot] == null) {
					items[slot] = item;
					break;
				}
	}

	public void print(String heading) {
		System.out.println(heading);
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				System.out.println("  " + slot + ": " + items[slot]);
	}
}
