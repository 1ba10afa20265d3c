// Stand-in of the Minecraft server's API: what a player's click was on.
package org.bukkit.event.block;

public enum Action
{
	/**
	 * Bukkit also has PHYSICAL, for treading on a block.
	 */
	LEFT_CLICK_AIR, LEFT_CLICK_BLOCK, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
