// Stand-in of the Minecraft server's API: a player has said something; unless cancelled, everyone gets String.format(format, name, message).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent
{
	private String message;
	private String format = "<%1$s> %2$s";
	
	public AsyncPlayerChatEvent(Player player, String message)
	{
		super(player);
		this.message = message;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public String getFormat()
	{
		return format;
	}
	
	public void setFormat(String format)
	{
		// Bukkit's setFormat throws on a bad format; here any is kept.
		this.format = format;
	}
}
