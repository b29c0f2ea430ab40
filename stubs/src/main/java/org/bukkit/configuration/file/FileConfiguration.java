// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	/**
	 * A missing key gives false here; Bukkit would return the bundled default.
	 */
	public boolean getBoolean(String path) {
		return values != null && Boolean.TRUE.equals(values.get(path));
	}
}
