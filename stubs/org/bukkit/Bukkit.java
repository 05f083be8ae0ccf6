package org.bukkit;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit API: hands each call on to the running stand-in server.
 */
public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
