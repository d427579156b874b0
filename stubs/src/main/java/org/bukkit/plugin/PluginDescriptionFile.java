// Stand-in for Bukkit's PluginDescriptionFile: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Unlike Bukkit's, this one is a FileConfiguration.
 */
public class PluginDescriptionFile extends FileConfiguration {

	public PluginDescriptionFile(InputStream in) throws IOException {
		super(in);
	}

	public String getVersion() {
		return getString("version");
	}

	public Map<?, ?> getCommands() {
		return (Map<?, ?>) get("commands");
	}
}
