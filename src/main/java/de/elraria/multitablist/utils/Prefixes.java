package de.elraria.multitablist.utils;

/**
 * Class for Prefixes of the messages
 */
public class Prefixes {

	public static String console = "[MultiTab] "; //Prefix if log to Console
    /**
     * Stays null until onEnable reads Prefix_System, and concatenation then prints "null".
     */
    public static String system = null; //Prefix if send message to Player
}
