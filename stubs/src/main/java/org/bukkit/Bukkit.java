// Stand-in for Bukkit's Bukkit: the static door to the running stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static StandInServer server;

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static String getServerName() {
		return server.name;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static Logger getLogger() {
		return server.logger;
	}
}
