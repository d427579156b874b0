/*
 * Passes a header and footer straight to the player's tab list in one call.
 */
package de.elraria.multitablist.utils;

import org.bukkit.entity.Player;

public class PlayerUtil {

	public static void sendTablist(final Player player, final String header, final String footer) {
		player.setPlayerListHeaderFooter(header, footer);
	}
}
