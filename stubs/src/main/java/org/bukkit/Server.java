// Stand-in for a Minecraft server: loads the plugin, then runs lines "SENDER /command args...".
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		// Only each command's usage is read from plugin.yml; Bukkit also registers aliases and
		// permission.
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, properties) -> server.commands.put(name, new Command(properties.get("usage"))));
		for (String name : args) {
			server.players.put(name.toLowerCase(), new Player(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, (String) description.get("name"));
		plugin.onEnable();
		CommandSender console = new ConsoleCommandSender();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split("\\s+");
			CommandSender sender = words[0].equalsIgnoreCase("console") ? console : Bukkit.getPlayer(words[0]);
			if (sender == null || words.length < 2) {
				continue;
			}
			String label = words[1].replaceFirst("^/", "");
			String[] commandArgs = Arrays.copyOfRange(words, 2, words.length);
			Command command = server.commands.get(label);
			Player target = Bukkit.getPlayer(words[words.length - 1]);
			if (sender == console && label.equals("op") && target != null) {
				target.setOp(true);
			} else if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				command.execute(sender, label, commandArgs);
			}
		}
		plugin.onDisable();
	}
}
