/*
 * Handles the fakeleave command, which mirrors fakejoin but uses the FakeLeave config keys. A
 * permitted player names an online player, and a configured leave-style message is broadcast to
 * the whole server. A confirmation then goes back to the sender.
 */
package me.GARRIFEN.ezcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakeleave implements CommandExecutor {
	/**
	 * Plugin reference kept for config lookups; each message key is read fresh on every command.
	 */
	EZCommands plugin;
	
	public fakeleave(EZCommands passedPlugin) {
		plugin = passedPlugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("fakeleave") && sender instanceof Player) {
			Player player = (Player)sender;
			if(!player.hasPermission("ezcommands.fakeleave")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeLeaveNoPermission").replaceAll("%player%",  player.getName())));
				return true;
			}
			// With no arguments the FakeLeaveError text is sent, and returning true keeps Bukkit
			// from printing the command's usage.
			if(args.length == 0) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeLeaveError").replaceAll("%player%",  player.getName())));
				return true;
			}
			if(Bukkit.getPlayer(args[0]) == null) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeLeavePlayerNotFound").replaceAll("%player%",  player.getName())));
			} else {
				// Looked up a second time because the earlier null check did not keep the result.
				Player target = Bukkit.getPlayer(args[0]);
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeLeaveBroadcastMessage").replaceAll("%player%",  target.getName())));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeLeaveSenderMessage").replaceAll("%player%",  target.getName())));
			}
		}
		return true;
	}

}
