// Stand-in of the Minecraft server's API: the sounds that the plugin plays.
package org.bukkit;

public enum Sound
{
	SUCCESSFUL_HIT, LEVEL_UP, CHICKEN_HURT
}
