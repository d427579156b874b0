// Stand-in for Bukkit's JavaPlugin: a plug-in's plugin.yml, commands and config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	// Called by the stand-in server before onEnable.
	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {}

	public void onDisable() {}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		for (Object key : description.getCommands().keySet())
			if (key.toString().equalsIgnoreCase(name))
				return commands.computeIfAbsent(key.toString(), k -> new Command());
		return null;
	}

	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			configFile.getParentFile().mkdirs();
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	/**
	 * Unlike Bukkit, a missing config.yml throws here, and the jar's config.yml supplies no
	 * defaults for absent keys.
	 */
	public void reloadConfig() {
		try {
			config = new FileConfiguration(new FileInputStream(configFile));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
