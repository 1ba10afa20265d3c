// Stand-in of the Minecraft server's API: the order in which handlers run, lowest first.
package org.bukkit.event;

public enum EventPriority
{
	/**
	 * Only two of Bukkit's six priorities are here.
	 */
	LOWEST, NORMAL
}
