// Stand-in for Bukkit's API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) {
		super(name, false);
	}

	/**
	 * Always the sender's name here, unlike Bukkit, where setDisplayName can change it.
	 */
	public String getDisplayName() {
		return getName();
	}
}
