// Stand-in of the Minecraft server's API: a player was killed; the host then shows the death message, drops what is left in the drops and empties his inventory.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends Event
{
	private final Player player;
	private final List<ItemStack> drops;
	private int droppedExp;
	private String deathMessage;
	
	public PlayerDeathEvent(Player player, List<ItemStack> drops, int droppedExp, String deathMessage)
	{
		this.player = player;
		this.drops = drops;
		this.droppedExp = droppedExp;
		this.deathMessage = deathMessage;
	}
	
	public Player getEntity()
	{
		return player;
	}
	
	public List<ItemStack> getDrops()
	{
		return drops;
	}
	
	public int getDroppedExp()
	{
		return droppedExp;
	}
	
	public void setDroppedExp(int exp)
	{
		droppedExp = exp;
	}
	
	public String getDeathMessage()
	{
		return deathMessage;
	}
	
	public void setDeathMessage(String message)
	{
		deathMessage = message;
	}
}
