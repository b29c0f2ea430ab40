/*
 * Delivers a private message from a player or the console to one online player and echoes the same
 * formatted line back to the sender. It first refuses everything while the shared toggle is off,
 * then parses the target name and message text. Players must pass the optional permission and
 * operator checks set in the config, while the console skips them. Any other sender type gets no
 * reply.
 */
package me.xdev120.bettermsg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MsgCommandExecutor implements CommandExecutor{
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if (BetterMsgCommandExecutor.isEnabled==false) {
    		sender.sendMessage(ChatColor.RED + "The plugin is disabled. Run /bettermsg to enable.");
    		return true;
    	}
    	// needs a target player and a message; returning false shows the usage
    	if (args.length < 2) {
    		return false;
    	}
    	// Drops the target name and the space after it from the joined arguments, e.g.
    	// ["Steve","hi","there"] joins to "Steve hi there" and substring(6) gives "hi there".
    	String message = String.join(" ", args).substring(args[0].length() + 1);
    	if (sender instanceof Player) {
    		FileConfiguration config = BetterMSG.plugin.getConfig();
            Player destination = Bukkit.getPlayer(args[0]);
            Player msgsender = (Player) sender;
            // Each check applies only when its config flag is true; a key missing from the config
            // reads as false, so that check is skipped.
            if (!sender.hasPermission("cansendmsgs") && config.getBoolean("usePermissions") == true) {
    	        sender.sendMessage(ChatColor.RED + "You don't have the permissions to run this command. You need the cansendmsgs permission.");
    	        return true;
            }
            if (!sender.isOp() && config.getBoolean("hasToBeOp") == true) {
            	sender.sendMessage(ChatColor.RED + "You have to be a server operator to run that command.");
            	return true;
            }
            if (destination == null) {
            	msgsender.sendMessage(ChatColor.RED + "Player not found.");
            	return true;
            }
        	// Both lines show the sender name in red and the target name in blue, then the
        	// message, so sender and receiver see identical text.
        	destination.sendMessage("[" + ChatColor.RED + msgsender.getDisplayName() + ChatColor.WHITE + "->" + ChatColor.BLUE + destination.getDisplayName() + ChatColor.WHITE + "] " + message);
        	msgsender.sendMessage("[" + ChatColor.RED + msgsender.getDisplayName() + ChatColor.WHITE + "->" + ChatColor.BLUE + destination.getDisplayName() + ChatColor.WHITE + "] " + message);
        } else if (sender instanceof ConsoleCommandSender) {
    		Player destination = Bukkit.getPlayer(args[0]);
    		ConsoleCommandSender msgsender = (ConsoleCommandSender) sender;
    		if (destination == null) {
            	msgsender.sendMessage(ChatColor.RED + "Player not found.");
            	return true;
            }
    		destination.sendMessage("[" + ChatColor.RED + msgsender.getName() + ChatColor.WHITE + "->" + ChatColor.BLUE + destination.getDisplayName() + ChatColor.WHITE + "] " + message);
    		msgsender.sendMessage("[" + ChatColor.RED + msgsender.getName() + ChatColor.WHITE + "->" + ChatColor.BLUE + destination.getDisplayName() + ChatColor.WHITE + "] " + message);
    	}
		return true;
    }

}
