// Stand-in of the Minecraft server's API: loads and enables plugins, and hands them events and commands.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager
{
	/** An @EventHandler method of a registered listener. */
	private static class Handler
	{
		final JavaPlugin plugin;
		final Listener listener;
		final Method method;
		final EventHandler annotation;
		
		Handler(JavaPlugin plugin, Listener listener, Method method)
		{
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
			annotation = method.getAnnotation(EventHandler.class);
		}
	}
	
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	
	/**
	 * Creates the main class that plugin.yml on the class path names, with its data folder in
	 * pluginsDir under the plugin's name.
	 */
	public JavaPlugin loadPlugin(File pluginsDir) throws ReflectiveOperationException
	{
		// Bukkit's loadPlugin takes the plugin's jar file and reads plugin.yml from it; here the
		// argument is only the folder above the data folder.
		InputStream yml = PluginManager.class.getClassLoader().getResourceAsStream("plugin.yml");
		Map<String, Object> description = new Yaml().load(yml);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(pluginsDir, description);
		return plugin;
	}
	
	public void enablePlugin(JavaPlugin plugin)
	{
		plugins.add(plugin);
		plugin.onEnable();
	}
	
	/**
	 * Calls onDisable, then drops the plugin's handlers and commands.
	 */
	public void disablePlugin(JavaPlugin plugin)
	{
		plugin.onDisable();
		plugins.remove(plugin);
		for (Handler handler : new ArrayList<Handler>(handlers))
		{
			if (handler.plugin == plugin)
			{
				handlers.remove(handler);
			}
		}
	}
	
	/**
	 * Registers each @EventHandler method of the listener. Handlers run by priority, lowest first;
	 * within a priority the order is fixed by the methods' names and parameter types.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		Method[] methods = listener.getClass().getMethods();
		Arrays.sort(methods, Comparator.comparing(Method::toString));
		for (Method method : methods)
		{
			if (method.isAnnotationPresent(EventHandler.class))
			{
				handlers.add(new Handler(plugin, listener, method));
			}
		}
		handlers.sort(Comparator.comparing(handler -> handler.annotation.priority()));
	}
	
	/**
	 * Calls each handler that takes this event. A handler that throws is logged, and the others
	 * still run.
	 */
	public void callEvent(Event event)
	{
		for (Handler handler : new ArrayList<Handler>(handlers))
		{
			// Every matching handler runs even on a cancelled event, unlike Bukkit, which skips
			// handlers with ignoreCancelled set when a Cancellable event is cancelled.
			if (handler.method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e)
				{
					System.out.println("[server] Could not pass " + event.getClass().getSimpleName() + " to "
							+ handler.method.getName() + ": " + e.getCause());
				} catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
	}
	
	/**
	 * Runs a command line such as "stats Alice" for the sender: the first word names the command,
	 * case ignored. False when no enabled plugin has the command.
	 */
	public boolean dispatchCommand(CommandSender sender, String line)
	{
		String[] words = line.trim().split(" +");
		for (JavaPlugin plugin : plugins)
		{
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null)
			{
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}
}
