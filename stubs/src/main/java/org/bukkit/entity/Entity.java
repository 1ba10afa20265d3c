// Stand-in of the Minecraft server's API: a thing in the world that can be removed from it.
package org.bukkit.entity;

public class Entity
{
	private boolean dead;
	
	public void remove()
	{
		dead = true;
	}
	
	public boolean isDead()
	{
		return dead;
	}
}
