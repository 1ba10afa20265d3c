// Stand-in of the Minecraft server's API: a player known by name, online or not; a scoreboard keys its rows by this name.
package org.bukkit;

import org.bukkit.entity.Player;

public class OfflinePlayer
{
	private final String name;
	
	public OfflinePlayer(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * The online player of this name, or null.
	 */
	public Player getPlayer()
	{
		return Bukkit.getPlayer(name);
	}
}
