// Stand-in of the Minecraft server's API: the base of a plugin: its commands from plugin.yml, its data folder and its config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin implements CommandExecutor
{
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private File dataFolder;
	private FileConfiguration config;
	
	/**
	 * Called once by the plugin manager with what plugin.yml says: the data folder is named after
	 * the plugin, and each declared command runs this plugin.
	 */
	public void init(File pluginsDir, Map<String, Object> description)
	{
		dataFolder = new File(pluginsDir, (String) description.get("name"));
		Object declared = description.get("commands");
		if (declared instanceof Map)
		{
			for (Map.Entry<?, ?> command : ((Map<?, ?>) declared).entrySet())
			{
				Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
				String name = command.getKey().toString();
				commands.put(name.toLowerCase(), new PluginCommand(name, usage == null ? "" : usage.toString(), this));
			}
		}
	}
	
	/**
	 * The command that plugin.yml declares under this name, case ignored, or null.
	 */
	public PluginCommand getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}
	
	/**
	 * Read from config.yml in the data folder on the first call.
	 */
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			// Only the file on disk is read; Bukkit also sets the config.yml packed in the plugin
			// jar as defaults.
			config = FileConfiguration.load(new File(dataFolder, "config.yml"));
		}
		return config;
	}
	
	public void saveConfig()
	{
		try
		{
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e)
		{
			System.out.println("[server] Could not save config.yml: " + e);
		}
	}
	
	public void onEnable()
	{
	}
	
	public void onDisable()
	{
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
