/*
 * Toggles the shared on/off flag that the msg executor checks before delivering any message. The
 * console may always toggle it, while a player must be an operator. A refused player is told so,
 * and the attempt is logged as a warning. Other sender types change nothing.
 */
package me.xdev120.bettermsg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class BetterMsgCommandExecutor implements CommandExecutor {
	
	/**
	 * Static so both executors share one switch; it starts false and is set true by the plugin's
	 * enable step.
	 */
	public static boolean isEnabled;
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof ConsoleCommandSender) {
        	if (isEnabled) {
        		isEnabled=false;
        		sender.sendMessage(ChatColor.RED + "Plugin disabled.");
        	} else if (!isEnabled) {
        		isEnabled=true;
        		sender.sendMessage(ChatColor.GREEN + "Plugin enabled.");
        	} else {
        		Bukkit.getLogger().warning("Error!");
        	}
        } else if (sender instanceof Player) {
			if (sender.isOp()) {
            	if (isEnabled) {
            		isEnabled=false;
            		sender.sendMessage(ChatColor.RED + "Plugin disabled.");
            	} else if (!isEnabled) {
            		isEnabled=true;
            		sender.sendMessage(ChatColor.GREEN + "Plugin enabled.");
            	} else {
            		Bukkit.getLogger().warning("Error!");
            	}
			} else {
		        sender.sendMessage(ChatColor.RED + "You have to be a server operator to run that command.");
		        Bukkit.getLogger().warning("Player " + ((Player) sender).getDisplayName() + " tried to execute the command /bettermsg without being an operator.");
			}
        }
		// Always true, so the server never prints the command's usage, even when nothing was
		// changed.
		return true;
    }
}
