// Stand-in for Bukkit's JavaPlugin: loads a plug-in jar and keeps its plugin.yml commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private String name;
	private File configFile;
	private FileConfiguration config;

	public static void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		YamlConfiguration description = new YamlConfiguration();
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
		plugin.name = description.getString("name");
		plugin.configFile = new File("plugins/" + plugin.name, "config.yml");
		ConfigurationSection commands = description.getConfigurationSection("commands");
		if (commands != null)
			for (String command : commands.getKeys(false))
				if (commands.getConfigurationSection(command) != null)
					Bukkit.getServer().commands.put(command, new Command(command, commands.getString(command + ".usage", "/<command>")));
		Bukkit.getServer().plugins.add(plugin);
		plugin.onEnable();
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		for (JavaPlugin plugin : Bukkit.getServer().plugins)
			if (type.isInstance(plugin))
				return type.cast(plugin);
		throw new IllegalArgumentException(type.getName() + " is not loaded");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Returns a command of any plug-in; Bukkit's gives null for a command that another plug-in
	 * owns.
	 */
	public Command getCommand(String name) {
		return getServer().commands.get(name);
	}

	public Logger getLogger() {
		return new Logger(name, null) {
			public void info(String message) {
				System.out.println("[" + getName() + "] " + message);
			}
		};
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			config.load(configFile, defaults);
		} catch (Exception e) {
			getLogger().info(e.toString());
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (Exception e) {
			getLogger().info(e.toString());
		}
	}

	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		configFile.getParentFile().mkdirs();
		// A jar without config.yml is only logged; Bukkit's saveDefaultConfig throws
		// IllegalArgumentException.
		try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(defaults, configFile.toPath());
		} catch (Exception e) {
			getLogger().info(e.toString());
		}
	}
}
