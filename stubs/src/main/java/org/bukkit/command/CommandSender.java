// Stand-in for Bukkit's API: a command sender; the messages it gets are printed.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println(name + " <- " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// No permissions plugin: a permission that no plugin declares belongs to operators.
	public boolean hasPermission(String permission) {
		return op;
	}

	public String getName() {
		return name;
	}
}
