/*
 * Decides fall damage for players from the NoFallDamage config flag. When the flag is true, fall
 * damage to a player is cancelled. When it is false, fall damage is marked not cancelled, which
 * clears a cancellation set by listeners that ran earlier. Exceptions are swallowed, leaving the
 * event as it stood.
 */
package BlockJump.Listener;

import BlockJump.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class NoFallDamage implements Listener {
    Main main = Main.getPlugin(Main.class);
    
    
    @EventHandler
    public void onDamage(EntityDamageEvent event) {
    	try {
    		Player p = (Player)event.getEntity();
    		if (this.main.getConfig().getBoolean("NoFallDamage")) {
    			if (event.getEntity() instanceof Player) {
            		if (event.getCause() == EntityDamageEvent.DamageCause.FALL)
            			event.setCancelled(true);
            		// A fall is also cancelled when the previous damage was a fall.
            		if (event.getCause() == EntityDamageEvent.DamageCause.FALL && p.getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.FALL)
            			event.setCancelled(true);
            	} 
    		}else if (!this.main.getConfig().getBoolean("NoFallDamage")) {
    			// setCancelled(false) runs for every fall here, whether or not an earlier listener
    			// cancelled it.
    			if (event.getCause() == EntityDamageEvent.DamageCause.FALL)
        			event.setCancelled(false);
        		if (event.getCause() == EntityDamageEvent.DamageCause.FALL && p.getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.FALL)
        			event.setCancelled(false);
    		}
    	} catch (Exception e) {
    		
    	}
    	
    	
	}

}
