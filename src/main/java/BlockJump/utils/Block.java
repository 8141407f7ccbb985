/*
 * Static item factories: newItem puts a named stack straight into a player's inventory, while the
 * other methods each return a fresh one-item stack with a set display name for filling menu slots.
 * Each call builds a new ItemStack, so menu slots filled from these methods never share one stack
 * object.
 */
package BlockJump.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Block {
	public static void newItem(Player player, Material material, int amount, String name) {
		ItemStack item = new ItemStack(material, amount);
		ItemMeta itemM = item.getItemMeta();
		itemM.setDisplayName(name);
		item.setItemMeta(itemM);
		// Once addItem has stored the stack, updateInventory resends the inventory contents to the
		// player's client.
		player.getInventory().addItem(item);
		player.updateInventory();
	}

	public static ItemStack Quartz() {
		ItemStack quartz = new ItemStack(Material.QUARTZ_BLOCK);
		ItemMeta qb = quartz.getItemMeta();
		qb.setDisplayName("§c");
		quartz.setItemMeta(qb);
		return quartz;
	}

	public static ItemStack Book() {
		ItemStack book = new ItemStack(Material.BOOK);
		ItemMeta bb = book.getItemMeta();
		bb.setDisplayName("§aTest");
		book.setItemMeta(bb);
		return book;
	}

	public static ItemStack Yellow() {
		ItemStack yellow = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE, 1, (short) 4);
		ItemMeta ymeta = yellow.getItemMeta();
		ymeta.setDisplayName("§c");
		yellow.setItemMeta(ymeta);
		return yellow;
	}

	public static ItemStack Pink() {
		ItemStack pink = new ItemStack(Material.PINK_STAINED_GLASS_PANE, 1, (short) 6);
		ItemMeta pmeta = pink.getItemMeta();
		pmeta.setDisplayName("§c");
		pink.setItemMeta(pmeta);
		return pink;
	}

}
