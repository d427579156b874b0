// Stand-in Minecraft server: loads one plug-in jar, enables it and plays its players and console from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements ConsoleCommandSender {

	final Map<String, Player> players = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final Logger logger = new Logger(null, null) {
		public void log(LogRecord record) {
			out.println(record.getMessage());
		}
	};
	final String name;
	private final File folder;
	private final PrintStream out;
	private JavaPlugin plugin;

	public StandInServer(File folder, PrintStream out) throws IOException {
		this.folder = folder;
		this.out = out;
		Properties properties = new Properties();
		File file = new File(folder, "server.properties");
		if (file.exists())
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			}
		name = properties.getProperty("server-name", "Unknown Server");
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), System.out);
		server.start(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop"); )
			server.line(line);
		server.stop();
	}

	public void start(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getString("name")));
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			players.put(words[1], new StandInPlayer(words[1], Arrays.asList(words).subList(2, words.length)));
			pluginManager.callEvent(new PlayerJoinEvent());
		} else if (words[0].equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent());
			players.remove(words[1]);
		} else if (words[0].endsWith(":")) {
			command(players.get(words[0].replace(":", "")), Arrays.copyOfRange(words, 1, words.length));
		} else {
			command(this, words);
		}
	}

	private void command(CommandSender sender, String[] words) {
		Command command = plugin.getCommand(words[0]);
		if (command == null)
			sender.sendMessage("Unknown command");
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	private class StandInPlayer implements Player {

		private final String name;
		private final List<String> permissions;

		StandInPlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		/**
		 * Unlike Bukkit, no default permissions or operator status apply here: only the names
		 * given after the player's name at join count.
		 */
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		/**
		 * Bukkit shows these in the tab list, but this stub prints them as one message, with each
		 * newline written as a backslash and n.
		 */
		public void setPlayerListHeaderFooter(String header, String footer) {
			sendMessage("header: " + header.replace("\n", "\\n") + " | footer: " + footer.replace("\n", "\\n"));
		}
	}
}
