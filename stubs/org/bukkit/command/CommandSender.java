package org.bukkit.command;

/**
 * Stand-in for the Bukkit API: a player or the console. A message is printed on standard output.
 */
public class CommandSender {
	final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
