// Stand-in of the Minecraft server's API: a player known by name, online or not; a scoreboard keys its rows by this name.
package org.bukkit;

/**
 * A class with a public constructor here; in Bukkit OfflinePlayer is an interface.
 */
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
}
