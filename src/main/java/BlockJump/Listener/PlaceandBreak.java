/*
 * Keeps a numbered list of placed jump blocks in the config under Coordinate.<n> with X, Y, Z and
 * Mondo keys, and the static counter blocks holds the highest index. Placing a Blocco block from
 * the item named by the giveblock command appends an entry. Breaking a block that matches the
 * entry at the current highest index removes that entry. Every change is saved to disk straight
 * away.
 */
package BlockJump.Listener;

import BlockJump.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class PlaceandBreak implements Listener {
	
	private Main main = Main.getPlugin(Main.class);
	/**
	 * Count of recorded blocks, read back from config when the class loads.
	 */
	private static int blocks = 0;
	static {
		// Counts up from Coordinate.1 until a gap, so entries 1, 2 and 3 give blocks 3, while
		// entries 1 and 3 alone give 1.
		while (Main.getPlugin(Main.class).getConfig().contains("Coordinate."+(blocks+1)))
			blocks ++;
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBreak(BlockBreakEvent e) {
	   Player p = e.getPlayer();
	   Block b = e.getBlock();
	   // Only the entry at index blocks is read. With no such entry getInt yields 0 and getString
	   // null, so the world test below fails and nothing is removed.
	   int x = main.getConfig().getInt("Coordinate."+blocks+".X");
	   int y = main.getConfig().getInt("Coordinate."+blocks+".Y");
	   int z = main.getConfig().getInt("Coordinate."+blocks+".Z");
	   int blockX = b.getX();
	   int blockY = b.getY();
	   int blockZ = b.getZ();
	   String worldName = main.getConfig().getString("Coordinate."+blocks+".Mondo");
	   
	   if (   b.getType() == Material.valueOf(main.getConfig().getString("Blocco")) && blockX == x && blockY == y && blockZ == z && b.getWorld().getName().equals(worldName)){
		   main.getConfig().set("Coordinate."+blocks, null);
		   main.saveConfig();
		   // Removing entry 3 of 3 leaves blocks at 2, so the next place writes Coordinate.3
		   // again.
		   blocks --;
		   
		   p.sendMessage(main.getConfig().getString("Prefix").replace('&', '§') + " " + main.getConfig().getString("BreakBlock").replace("&", "§"));   
	   }
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	
	public void onPlace(BlockPlaceEvent e) {
		
		Player p = e.getPlayer();
		Block b = e.getBlock();
		
		if (p.getItemInHand().getItemMeta().getDisplayName().equals("§6§l* §f§o"+main.getConfig().getString("Blocco")+" §6§l*") && b.getType() == Material.valueOf(main.getConfig().getString("Blocco"))) {
			blocks ++;
			main.getConfig().set("Coordinate."+blocks+".X", b.getX());
			main.getConfig().set("Coordinate."+blocks+".Y", b.getY());
			main.getConfig().set("Coordinate."+blocks+".Z", b.getZ());
			main.getConfig().set("Coordinate."+blocks+".Mondo", b.getWorld().getName());
			main.saveConfig();
	
			p.sendMessage(main.getConfig().getString("Prefix").replace('&', '§') + " " + main.getConfig().getString("PlacedBlock").replace("&", "§"));
		}
	}
}
