/*
 * Plugin entry point: onEnable calls StartUp, which registers the listeners and the blockjump
 * command executor. It then merges config defaults, writes config.yml if absent and reloads it.
 * jumpers is a shared static list that MoveEvent adds each launched player to.
 */
package BlockJump;

import BlockJump.Listener.Interact;
import BlockJump.Listener.MoveEvent;
import BlockJump.Listener.NoFallDamage;
import BlockJump.Listener.PlaceandBreak;
import BlockJump.ui.ui;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
   
	public static ArrayList<Player> jumpers = new ArrayList<Player>();
	
	 public void onEnable() {  
	    	StartUp();
	    } 
	    public void StartUp() {
	    	try {
	    		// loadClass and loadCmd catch and log their own exceptions, so a failed
	    		// registration does not disable the plugin; only failures in the three config
	    		// steps reach the catch below.
	    		this.loadClass();
	    		this.loadCmd();
	    		this.getConfig().options().copyDefaults(true);
		    	this.saveDefaultConfig();
		    	this.reloadConfig();	
	    	} catch (Exception e) {
	    		getLogger().info("§c§oPlugin disabled(Error to install). Contact @plugin_dev on telegram");
	    		this.getServer().getPluginManager().disablePlugin(this);
	    	}
	    	
	    }

	    private void loadClass() {
	    	try {
	    		   this.getServer().getPluginManager().registerEvents(new NoFallDamage(), this);
		    	   this.getServer().getPluginManager().registerEvents(new PlaceandBreak(), this);
		    	   this.getServer().getPluginManager().registerEvents(new Interact(), this);
		    	   this.getServer().getPluginManager().registerEvents(this, this);
		    	   this. getServer().getPluginManager().registerEvents(new MoveEvent(), this);
		    	   this.getServer().getPluginManager().registerEvents(new ui(), this);
		    	   getLogger().info("Classi caricate con successo!");
	    	} catch (Exception e) {
	    		getLogger().info("Classi non caricate!");
	    	}
	 	   
	 	   
	    }
	    
	    private void loadCmd() {
	    	try {
	    		// getCommand returns null when plugin.yml declares no blockjump command, and the
	    		// resulting exception is caught and logged.
	    		this.getCommand("blockjump").setExecutor(new Commands(this));
	    		getLogger().info("Comandi caricati con successo!");
	    	} catch (Exception e) {
	    		getLogger().info("Comandi non caricati!");
	    	}
	    	
	    }
	 
}
