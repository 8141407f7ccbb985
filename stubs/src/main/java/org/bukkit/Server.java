// Stand-in for a Bukkit server: a console that loads plug-in jars and takes typed lines for what players do.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final List<JavaPlugin> plugins = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("console: " + message);
		}

		public boolean hasPermission(String node) {
			return true;
		}

		public boolean isOp() {
			return true;
		}
	};

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server();
		for (String jar : args)
			JavaPlugin.load(new File(jar));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			server.run(line);
	}

	public void run(String line) {
		String[] w = line.trim().split(" +");
		Player p = players.get(w[0]);
		try {
			if (w[0].equals("join")) {
				Location spawn = new Location(getWorld("world"), 0.5, 64, 0.5, 0);
				players.put(w[1], new Player(w[1], w.length > 2 && w[2].equals("op"), Arrays.asList(w).subList(2, w.length), spawn));
			} else if (p == null || w.length < 2) {
				dispatch(console, line);
			} else if (w[1].startsWith("/")) {
				dispatch(p, line.substring(line.indexOf('/') + 1));
			} else switch (w[1]) {
				case "move" -> {
					p.location.yaw = Float.parseFloat(w[6]);
					Location to = new Location(getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), p.location.yaw);
					pluginManager.callEvent(new PlayerMoveEvent(p, to));
					// Applied even when a plug-in cancels the event; Bukkit keeps the player where
					// they were.
					p.location = to;
				}
				case "place" -> {
					Block block = block(p, w);
					Material old = block.getType();
					block.setType(p.getItemInHand().getType());
					if (pluginManager.callEvent(new BlockPlaceEvent(block, p)).isCancelled())
						block.setType(old);
				}
				case "break" -> {
					Block block = block(p, w);
					if (!pluginManager.callEvent(new BlockBreakEvent(block, p)).isCancelled())
						block.setType(Material.AIR);
				}
				case "damage" -> {
					EntityDamageEvent event = pluginManager.callEvent(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.valueOf(w[2])));
					System.out.println(p.name + " damage " + (event.isCancelled() ? "cancelled" : "not cancelled"));
					if (!event.isCancelled())
						p.lastDamageCause = event;
				}
				case "click" -> System.out.println(p.name + " click" + (pluginManager.callEvent(new InventoryClickEvent(p.view)).isCancelled() ? " cancelled" : " not cancelled"));
				default -> dispatch(console, line);
			}
		} catch (Exception e) {
			System.out.println("Error: " + e);
		}
	}

	private Block block(Player player, String[] w) {
		return player.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
	}

	private void dispatch(CommandSender sender, String line) {
		String[] w = line.trim().split(" +");
		Command command = commands.get(w[0].toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command.");
		else if (!command.executor.onCommand(sender, command, w[0], Arrays.copyOfRange(w, 1, w.length)))
			sender.sendMessage(command.usage.replace("<command>", w[0]));
	}

	/**
	 * Creates any world that is named; Bukkit's getWorld gives null for a world that is not
	 * loaded.
	 */
	public World getWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The holder is dropped; in Bukkit the inventory keeps it as its holder.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
