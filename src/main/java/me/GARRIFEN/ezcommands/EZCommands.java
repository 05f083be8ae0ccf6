package me.GARRIFEN.ezcommands;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: writes the default config and registers the three commands.
 */
public class EZCommands extends JavaPlugin {
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Each name must be declared in plugin.yml, or getCommand gives null and enabling fails.
		getCommand("fakeop").setExecutor(new fakeop(this));
		getCommand("fakejoin").setExecutor(new fakejoin(this));
		getCommand("fakeleave").setExecutor(new fakeleave(this));
	}

}
