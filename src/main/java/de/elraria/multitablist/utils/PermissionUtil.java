/*
 * Permission gate for commands. hasPerms returns whether a sender may proceed. When the sender may
 * not, it sends the configured No_Permission message itself, so callers only need to stop. The
 * two-argument form forwards to the three-argument one with the flag set to true.
 */
package de.elraria.multitablist.utils;

import de.elraria.multitablist.Main;

import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class PermissionUtil {
	
	public static void noPermission(final CommandSender s) {
		// & colour codes in the configured message are translated before it is sent.
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("No_Permission")));
	}
	
	public static boolean hasPerms(final CommandSender sender, final String Permission) {
		return hasPerms(sender,Permission,true);
	}
	
	public static boolean hasPerms(final CommandSender sender, final String permission, final boolean useGametype) {
		// A null or empty node means no restriction, so every sender passes.
		if(Objects.isNull(permission) || permission.equals("")) //No permission was given so player has permission = true
			return true;
		// The server console is allowed before any node lookup.
		if(sender instanceof ConsoleCommandSender) //CommandSender is Console, so player has permission = true
			return true;
		if(sender instanceof Player) {
			if(((Player) sender).hasPermission(permission)) // Player has permission = true
				return true;
			else 
				noPermission(sender);

		} else {
			// Senders that are neither a Player nor the console, such as command blocks, are
			// always denied.
			noPermission(sender);
		}
		return false;
	}
}
