/*
 * Handles the fakejoin command: a permitted player names an online player, and a configured
 * message is broadcast to everyone as though that player joined. Every reply is a config string
 * with '&' colour codes translated and %player% substituted.
 */
package me.GARRIFEN.ezcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakejoin implements CommandExecutor {
	/**
	 * Plugin instance given at construction, used only to read message strings from its config.
	 */
	EZCommands plugin;
	
	public fakejoin(EZCommands passedPlugin) {
		plugin = passedPlugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-player senders, such as the console, skip everything and get no reply, but the
		// method still returns true.
		if(label.equalsIgnoreCase("fakejoin") && sender instanceof Player) {
			Player player = (Player)sender;
			if(!player.hasPermission("ezcommands.fakejoin")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeJoinNoPermission").replaceAll("%player%",  player.getName())));
				return true;
			}
			if(args.length == 0) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeJoinError").replaceAll("%player%",  player.getName())));
				return true;
			}
			// Only args[0] is looked up. In error replies %player% is the sender's own name, while
			// in success messages it is the target's name.
			if(Bukkit.getPlayer(args[0]) == null) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeJoinPlayerNotFound").replaceAll("%player%",  player.getName())));
			} else {
				Player target = Bukkit.getPlayer(args[0]);
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeJoinBroadcastMessage").replaceAll("%player%",  target.getName())));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeJoinSenderMessage").replaceAll("%player%",  target.getName())));
			}
		}
		return true;
	}

}
