package de.elraria.multitablist.utils;

import java.util.ArrayList;

public class StringUtil {

	public static String listToString(final ArrayList<String> list, final String separator) {
		return String.join(separator, list);
	}
}
