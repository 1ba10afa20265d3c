// Stand-in of the Minecraft server's API: the chat message once more, after AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent
{
	private final String message;
	
	public PlayerChatEvent(Player player, String message)
	{
		super(player);
		this.message = message;
	}
	
	public String getMessage()
	{
		return message;
	}
}
