// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four colors exist here; Bukkit also defines the other twelve colors and formatting
	 * codes.
	 */
	BLUE('9'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
