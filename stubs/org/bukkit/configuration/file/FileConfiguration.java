package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Stand-in for the Bukkit API: a plugin's config.yml, read as top-level keys.
 */
public class FileConfiguration {
	final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		// Dotted paths are not followed, unlike Bukkit.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
