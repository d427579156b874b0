/*
 * Implements the reload command. With no arguments it rereads the config from disk and rebuilds
 * every online player's tab header and footer from the Tablist.Header and Tablist.Footer lists. It
 * then confirms to the sender using the system prefix.
 */
package de.elraria.multitablist.commands;

import de.elraria.multitablist.Main;
import de.elraria.multitablist.utils.PlayerUtil;
import de.elraria.multitablist.utils.Prefixes;
import de.elraria.multitablist.utils.StringUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tablist extends AbstractCommand {

	public Tablist() {
        // Any sender type may run it. Players need the Tablist.reload node, while the console
        // passes PermissionUtil without it.
        super(UseableBy.PLAYER_AND_CONSOLE, "Tablist.reload");
    }

    @Override
    protected void onExecute(CommandSender sender, Command command, String alias, String[] parameters) {
    	// If any argument is given, the method returns without output.
    	if (parameters.length == 0) {
    		// Reloading comes first so that the rebuilt lists and the reply message are taken from
    		// the fresh file.
    		Main.getInstance().reloadConfig();
    		for(Player all : Bukkit.getOnlinePlayers()) {
    			// Each list's lines are joined with newlines before placeholders are replaced. For
    			// example, ["&6%servername%", "Online: %onlineplayers%"] with 3 players online
    			// becomes a gold server name, a newline, then "Online: 3".
    			PlayerUtil.sendTablist(
    					all,
    					ChatColor.translateAlternateColorCodes('&', StringUtil.listToString(Main.getInstance().getConfig().getStringList("Tablist.Header"),"\n")
    							.replace("%servername%", Bukkit.getServerName())
    							.replace("%onlineplayers%", String.valueOf(Bukkit.getOnlinePlayers().size()))),
    					ChatColor.translateAlternateColorCodes('&', StringUtil.listToString(Main.getInstance().getConfig().getStringList("Tablist.Footer"),"\n")
    							.replace("%servername%", Bukkit.getServerName())
    							.replace("%onlineplayers%", String.valueOf(Bukkit.getOnlinePlayers().size()))));
    		}
    		sender.sendMessage(Prefixes.system + ChatColor.translateAlternateColorCodes('&',Main.getInstance().getConfig().getString("TablistReloaded")));
    		return;
    	} 
    }
}
