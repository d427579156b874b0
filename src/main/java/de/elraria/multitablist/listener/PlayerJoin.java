/*
 * Refreshes every online player's tab header and footer whenever someone joins, so the
 * %onlineplayers% count everyone sees includes the newcomer. The templates are read from the
 * current config and formatted the same way as in the reload command.
 */
package de.elraria.multitablist.listener;

import de.elraria.multitablist.Main;
import de.elraria.multitablist.utils.PlayerUtil;
import de.elraria.multitablist.utils.StringUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	/**
	 * HIGHEST priority makes this run after join handlers registered at lower priorities.
	 */
	@EventHandler(priority= EventPriority.HIGHEST) 
	public void Join_Message(PlayerJoinEvent e) {
		// The joining player is already in getOnlinePlayers at this point, so they receive their
		// own tab list and are counted in the size.
		for(Player all : Bukkit.getOnlinePlayers()) {
			PlayerUtil.sendTablist(
					all,
					ChatColor.translateAlternateColorCodes('&', StringUtil.listToString(Main.getInstance().getConfig().getStringList("Tablist.Header"),"\n")
							.replace("%servername%", Bukkit.getServerName())
							.replace("%onlineplayers%", String.valueOf(Bukkit.getOnlinePlayers().size()))),
					ChatColor.translateAlternateColorCodes('&', StringUtil.listToString(Main.getInstance().getConfig().getStringList("Tablist.Footer"),"\n")
							.replace("%servername%", Bukkit.getServerName())
							.replace("%onlineplayers%", String.valueOf(Bukkit.getOnlinePlayers().size()))));
		}
	}
}
