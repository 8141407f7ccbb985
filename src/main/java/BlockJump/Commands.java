/*
 * Handles the blockjump command for players. With no argument it sends two help lines, reload
 * re-reads the config, giveblock hands out the jump block, and menu opens the ui. Every reply is a
 * config string with '&' turned into '§' and the Prefix string in front. Each subcommand checks
 * its own permission node or op status after the general blockjump.use gate.
 */
package BlockJump;

import BlockJump.Enums.Permissions;
import BlockJump.Enums.PermissionsManager;
import BlockJump.ui.ui;
import BlockJump.utils.Block;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	Main main;

	public Commands(Main plugin) {
		this.main = plugin;
	}

	/**
	 * Returns true on every path, so Bukkit never adds the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and other non-player senders get only the NoPlayer message, since giveblock and
		// menu cast the sender to Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(this.main.getConfig().getString("NoPlayer").replace('&', '§'));
			return true;
		}
		// Without blockjump.use or op nothing is sent at all, and the method still returns true.
		if (cmd.getName().equalsIgnoreCase("blockjump") && (sender.hasPermission(PermissionsManager.getPermission(Permissions.BLOCK_JUMP_USE)) || sender.isOp())) {
			
				if (args.length == 0) {
					sender.sendMessage(this.main.getConfig().getString("Prefix").replace('&', '§') + " " + this.main.getConfig().getString("ReloadConfig").replace('&', '§'));
					sender.sendMessage(this.main.getConfig().getString("Prefix").replace('&', '§') + " " + this.main.getConfig().getString("GiveBlock").replace('&', '§'));
				} else if (args.length == 1){
					if (args[0].equalsIgnoreCase("reload")) {
						if (!sender.hasPermission(PermissionsManager.getPermission(Permissions.PLUGIN_RELOAD)) && !sender.isOp()) {
							sender.sendMessage(this.main.getConfig().getString("Prefix").replace('&', '§') + " " + this.main.getConfig().getString("NoPermission").replace('&', '§'));
						} else {
							// The confirmation is sent before reloadConfig, so its text comes from
							// the config as it stood before the reload.
							sender.sendMessage(this.main.getConfig().getString("Prefix").replace('&', '§') + " " + this.main.getConfig().getString("ConfigRebot").replace('&', '§'));
							this.main.reloadConfig();
						}
					}	
				} else {
					// Two or more arguments fall here and get the NoPermission message rather than
					// help text.
					sender.sendMessage(this.main.getConfig().getString("Prefix").replace('&', '§') + " " + this.main.getConfig().getString("NoPermission").replace('&', '§'));
				}
				
				if (args.length == 1 && args[0].equalsIgnoreCase("giveblock")) {
					if (!sender.hasPermission(PermissionsManager.getPermission(Permissions.GIVE_BLOCK)) && !sender.isOp()) {
						sender.sendMessage(this.main.getConfig().getString("Prefix").replace('&', '§') + " " + this.main.getConfig().getString("NoPermission").replace('&', '§'));
					} else {
						Player p = (Player)sender;
						// The display name built here is the exact string PlaceandBreak.onPlace
						// compares against, so both must change together; with Blocco set to STONE
						// it reads '§6§l* §f§oSTONE §6§l*'.
						Block.newItem(p, Material.getMaterial(this.main.getConfig().getString("Blocco")), 1, "§6§l* §f§o"+this.main.getConfig().getString("Blocco")+" §6§l*");
					}
				}
				
				if (args.length == 1 && args[0].equalsIgnoreCase("menu")) {
					if (!sender.hasPermission(PermissionsManager.getPermission(Permissions.BLOCK_JUMP_USE)) && !sender.isOp()) {
						sender.sendMessage(this.main.getConfig().getString("Prefix").replace('&', '§') + " " + this.main.getConfig().getString("NoPermission").replace('&', '§'));
					} else {
						Player p = (Player)sender;
						ui.show(p);
					}
				}
		}
		
			
		return true;
	
	}
}
