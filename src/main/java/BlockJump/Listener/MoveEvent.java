/*
 * Launches a player when the block under the destination of a move is the configured Blocco
 * material, except in worlds listed in DisableWorld. It then records the player in Main.jumpers
 * and plays the configured sound and effect. Any exception, such as a config name that the valueOf
 * of Material, Sound or Effect does not know, disables the whole plugin.
 */
package BlockJump.Listener;

import BlockJump.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class MoveEvent implements Listener {
	 Main main = Main.getPlugin(Main.class);
	    
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		try {
			Player p = e.getPlayer();
			
			if (main.getConfig().getStringList("DisableWorld").contains(p.getWorld().getName()))
				return;
			
			
			if (e.getTo().getBlock()
				      .getRelative(BlockFace.DOWN).getType() == Material
				      .valueOf(this.main.getConfig().getString("Blocco")))
				   {
				      	
				    // Horizontal speed is the look direction times Potenza, and then the Y part is
				    // replaced by Altezza. With Potenza 2, Altezza 1 and a level look along +X,
				    // the velocity becomes (2, 1, 0).
				    e.getPlayer().setVelocity(e.getPlayer().getLocation().getDirection().multiply(this.main.getConfig().getInt("Potenza")));
				    e.getPlayer().setVelocity(new Vector(e.getPlayer().getVelocity().getX(), this.main.getConfig().getInt("Altezza"), e.getPlayer().getVelocity().getZ()));
					Main.jumpers.add(e.getPlayer());
					p.playSound(p.getLocation(), Sound.valueOf(main.getConfig().getString("Sound")), 1, 1);
					
			        p.getWorld().playEffect(p.getLocation(),  Effect.valueOf(main.getConfig().getString("Effect").toUpperCase()), 7);
				   }
		} catch(final Exception ex) {
		      Bukkit.getPluginManager().disablePlugin(this.main);
		      ex.printStackTrace();
		    } 
	}
}
