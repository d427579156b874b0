/*
 * Joins the list items into one string, with the separator between each pair.
 */
package de.elraria.multitablist.utils;

import java.util.List;

public class StringUtil {

	public static String listToString(final List<String> list, final String separator) {
		return String.join(separator, list);
	}
}
