/*
 * Reads plugin.yml for the command names, the main class and the plugin name, then creates, loads
 * and enables that plugin. After that, dispatch treats a line's first word as the sender and its
 * second word as the command.
 */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server: loads the plugin in plugin.yml and runs lines typed on input.
 */
public class Server {
	final CommandSender console = new CommandSender("console");
	final List<Player> players;
	final Map<String, Command> commands = new HashMap<>();

	public Server(File pluginsFolder, Player... online) throws Exception {
		Bukkit.server = this;
		players = Arrays.asList(online);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>)description.get("commands")).keySet()) {
			commands.put((String)name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.load(new File(pluginsFolder, (String)description.get("name")), commands);
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		Player match = null;
		for(Player player : players) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			if(match == null && player.getName().regionMatches(true, 0, name, 0, name.length())) {
				match = player;
			}
		}
		return match;
	}

	public void broadcastMessage(String message) {
		for(Player player : players) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		if(words.length < 2) {
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : null;
		for(Player player : players) {
			if(player.getName().equalsIgnoreCase(words[0])) {
				sender = player;
			}
		}
		Command command = commands.get(words[1]);
		if(sender == null) {
			console.sendMessage(words[0] + " is not online.");
		} else if(command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.getExecutor().onCommand(sender, command, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		List<Player> online = new ArrayList<>();
		for(String arg : args) {
			String[] parts = arg.split("=", 2);
			online.add(new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
		}
		Server server = new Server(new File("plugins"), online.toArray(new Player[0]));
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()) {
			server.dispatch(input.nextLine());
		}
	}
}
