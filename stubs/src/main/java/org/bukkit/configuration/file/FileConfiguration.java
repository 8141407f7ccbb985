// Stand-in for Bukkit's FileConfiguration: hands the YAML work on to org.bspfsystems:yamlconfiguration, reading and writing UTF-8.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
	private final YamlConfiguration yaml = new YamlConfiguration();

	public void load(File file, InputStream defaults) throws Exception {
		if (defaults != null) {
			YamlConfiguration defaultValues = new YamlConfiguration();
			defaultValues.loadFromString(new String(defaults.readAllBytes(), StandardCharsets.UTF_8));
			yaml.setDefaults(defaultValues);
		}
		// A missing file just leaves the defaults; Bukkit's load(File) throws
		// FileNotFoundException.
		if (file.exists())
			yaml.loadFromString(Files.readString(file.toPath()));
	}

	public void save(File file) throws Exception {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), yaml.saveToString());
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public int getInt(String path) {
		return yaml.getInt(path);
	}

	public boolean getBoolean(String path) {
		return yaml.getBoolean(path);
	}

	public List<String> getStringList(String path) {
		return yaml.getStringList(path);
	}

	public boolean contains(String path) {
		return yaml.contains(path);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public Options options() {
		return new Options();
	}

	public class Options {
		public void copyDefaults(boolean value) {
			yaml.getOptions().setCopyDefaults(value);
		}
	}
}
