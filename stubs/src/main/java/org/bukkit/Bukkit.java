// Stand-in of the Minecraft server's API: the server's static entry points, over the state of this one server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit
{
	private static final List<Player> players = new ArrayList<Player>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
	
	private Bukkit()
	{
	}
	
	public static Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		return new Inventory(size, title);
	}
	
	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}
	
	public static ScoreboardManager getScoreboardManager()
	{
		return scoreboardManager;
	}
	
	/**
	 * The live list of online players: the host adds a player when he joins.
	 */
	public static List<Player> getOnlinePlayers()
	{
		return players;
	}
	
	/**
	 * The online player of that name, case ignored, or null.
	 */
	public static Player getPlayer(String name)
	{
		// Only a full name, case ignored, matches here; Bukkit also returns a player whose name
		// starts with the given text.
		for (Player p : players)
		{
			if (p.getName().equalsIgnoreCase(name))
			{
				return p;
			}
		}
		return null;
	}
	
	public static OfflinePlayer getOfflinePlayer(String name)
	{
		return new OfflinePlayer(name);
	}
	
	public static void broadcastMessage(String message)
	{
		System.out.println("[broadcast] " + message);
	}
}
