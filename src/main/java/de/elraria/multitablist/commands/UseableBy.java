/*
 * Sender types a command accepts, switched on by AbstractCommand.onCommand.
 */
package de.elraria.multitablist.commands;

public enum UseableBy {
	PLAYER,
	CONSOLE,
	PLAYER_AND_CONSOLE
}
