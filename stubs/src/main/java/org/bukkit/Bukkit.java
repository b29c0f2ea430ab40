// Stand-in for Bukkit's API.
package org.bukkit;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;
	private static final Logger logger = new Logger("Minecraft", null) {
		@Override
		public void log(LogRecord record) {
			System.out.println("[" + record.getLevel() + "] " + record.getMessage());
		}
	};

	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Matches exact names in any case; Bukkit also matches a name prefix.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}
}
