// Stand-in of the Minecraft server's API: one block of the world.
package org.bukkit.block;

import org.bukkit.Material;

public class Block
{
	private final String place;
	private Material type = Material.AIR;
	
	public Block(String place)
	{
		this.place = place;
	}
	
	public Material getType()
	{
		return type;
	}
	
	public void setType(Material type)
	{
		this.type = type;
	}
	
	public String toString()
	{
		return "block " + place + " " + type;
	}
}
