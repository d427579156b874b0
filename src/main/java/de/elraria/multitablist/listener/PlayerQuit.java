/*
 * Mirrors the join listener on disconnect. It resends the configured header and footer to every
 * online player with the count lowered by one. The departing player is still in the loop, so they
 * are also sent a list just before leaving.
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
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

	/**
	 * HIGHEST priority makes this run after quit handlers registered at lower priorities.
	 */
	@EventHandler(priority= EventPriority.HIGHEST) 
	public void Quit_Message(PlayerQuitEvent e) {
		// For example, with 5 players online when one leaves, all 5 receive the templates with
		// %onlineplayers% replaced by 4.
		for(Player all : Bukkit.getOnlinePlayers()) {
			// The quitting player is still counted as online while this event runs
			String onlineplayers = String.valueOf(Bukkit.getOnlinePlayers().size()-1);
			PlayerUtil.sendTablist(
					all,
					ChatColor.translateAlternateColorCodes('&', StringUtil.listToString(Main.getInstance().getConfig().getStringList("Tablist.Header"),"\n")
							.replace("%servername%", Bukkit.getServerName())
							.replace("%onlineplayers%", onlineplayers)),
					ChatColor.translateAlternateColorCodes('&', StringUtil.listToString(Main.getInstance().getConfig().getStringList("Tablist.Footer"),"\n")
							.replace("%servername%", Bukkit.getServerName())
							.replace("%onlineplayers%", onlineplayers)));
		}
	}
}
