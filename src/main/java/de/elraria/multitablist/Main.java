/*
 * Bootstraps the plugin on enable. It stores itself in a static field, wires the Tablist command
 * and the join and quit listeners, and writes the default config if none exists. It then copies
 * the Prefix_System value from that config into Prefixes.system, where command replies read it.
 */
package de.elraria.multitablist;

import de.elraria.multitablist.commands.Tablist;
import de.elraria.multitablist.listener.PlayerJoin;
import de.elraria.multitablist.listener.PlayerQuit;
import de.elraria.multitablist.utils.Prefixes;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    public static Main instance;
	
	@Override
	public void onEnable() {
		
		// Must be set first, because initializeCommands and every other class reach the plugin
		// through getInstance().
		instance = this;
		
		this.initializeCommands();
		this.initializeListener();
		this.initializeFiles();
		
		// Runs after initializeFiles so that a config file is in place when the prefix is read.
		Prefixes.system = Main.getInstance().getConfig().getString("Prefix_System");
		
		Bukkit.getLogger().info("MultiTablist (by Devon) enabled! v." + Main.getInstance().getDescription().getVersion());

	}
	
	@Override
	public void onDisable() {
		Bukkit.getLogger().info("MultiTablist (by Devon) disabled! v." + Main.getInstance().getDescription().getVersion());
	}
	
	public static Main getInstance() {
		return instance;
	}

    /**
     * Initialize Commands
     */
	private void initializeCommands() {
		// The command name must match an entry declared in the plugin description, or getCommand
		// has nothing to bind the executor to.
		Main.getInstance().getCommand("Tablist").setExecutor(new Tablist());
	}
	
	/**
	 * Initialize Listener
	 */
	private void initializeListener() {
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(), this);
	}
	
	/**
	 * Initialize Files
	 */
	private void initializeFiles() {
		saveDefaultConfig();
	}

}
