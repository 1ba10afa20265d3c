// Stand-in of the Minecraft server's API: a player is about to move; cancelled, he stays where he was.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent
{
	private final Location to;
	
	public PlayerMoveEvent(Player player, Location to)
	{
		super(player);
		this.to = to;
	}
	
	public Location getTo()
	{
		return to;
	}
}
