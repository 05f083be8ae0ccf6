package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API: a plugin, loaded by the stand-in server.
 */
public abstract class JavaPlugin {
	File dataFolder;
	Map<String, Command> commands;
	FileConfiguration config;

	public void load(File dataFolder, Map<String, Command> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(!file.exists()) {
			try(InputStream resource = getClass().getResourceAsStream("/config.yml")) {
				dataFolder.mkdirs();
				Files.copy(resource, file.toPath());
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * A missing file throws here; Bukkit gives an empty config with jar defaults.
	 */
	public FileConfiguration getConfig() {
		if(config == null) {
			try(Reader reader = Files.newBufferedReader(new File(dataFolder, "config.yml").toPath())) {
				config = new FileConfiguration(new Yaml().load(reader));
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
