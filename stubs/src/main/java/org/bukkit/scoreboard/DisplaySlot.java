// Stand-in of the Minecraft server's API: where an objective is shown.
package org.bukkit.scoreboard;

public enum DisplaySlot
{
	SIDEBAR
}
