package me.GARRIFEN.ezcommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends a configured fake "you are now op" message privately to a named online player and confirms
 * to the sender. Nothing is broadcast, and no operator status or permission is changed.
 */
public class fakeop implements CommandExecutor {
	/**
	 * Owning plugin, used only as the source of FakeOp message strings.
	 */
	EZCommands plugin;
	
	public fakeop(EZCommands passedPlugin) {
		plugin = passedPlugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("fakeop") && sender instanceof Player) {
			Player player = (Player)sender;
			// The permission check comes before argument checks, so unpermitted players get only
			// the no-permission text.
			if(!player.hasPermission("ezcommands.fakeop")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeOpNoPermission").replaceAll("%player%",  player.getName())));
				return true;
			}
			if(args.length == 0) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeOpError").replaceAll("%player%",  player.getName())));
				return true;
			}
			if(Bukkit.getPlayer(args[0]) == null) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeOpPlayerNotFound").replaceAll("%player%",  player.getName())));
			} else {
				Player target = Bukkit.getPlayer(args[0]);
				// Only the target sees this message; other players are not told.
				target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeOpTargetMessage").replaceAll("%player%",  target.getName())));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FakeOpSenderMessage").replaceAll("%player%",  target.getName())));
			}
		}
		// Always true, so Bukkit never shows usage text, even for console senders.
		return true;
	}

}
