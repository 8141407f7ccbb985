package BlockJump.Listener;

import BlockJump.ui.ui;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Interact implements Listener {
	
	/**
	 * The menu's items are decoration: no click takes them out.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getInventory().equals(ui.getInventory())) {
			e.setCancelled(true);
		}
	}
}
