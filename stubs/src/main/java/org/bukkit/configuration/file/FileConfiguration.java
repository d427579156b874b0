// Stand-in for Bukkit's FileConfiguration: a YAML file's values, read by dotted path.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object root;

	/**
	 * Bukkit's FileConfiguration is abstract and has no stream constructor; this one parses the
	 * YAML at once.
	 */
	public FileConfiguration(InputStream in) throws IOException {
		try (InputStream yaml = in) {
			root = new Yaml().load(yaml);
		}
	}

	protected Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List)
			for (Object item : (List<?>) value)
				list.add(String.valueOf(item));
		return list;
	}
}
