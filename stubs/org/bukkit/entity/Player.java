package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API: an online player holding the permissions it was given.
 */
public class Player extends CommandSender {
	final List<String> permissions;

	public Player(String name, String... permissions) {
		super(name);
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Only listed names count, unlike Bukkit's ops and defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
