// Stand-in of the Minecraft server's API: a player is about to break a block.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent
{
	/**
	 * No block is kept here; Bukkit's BlockBreakEvent carries the block being broken.
	 */
	public BlockBreakEvent(Player player)
	{
		super(player);
	}
}
