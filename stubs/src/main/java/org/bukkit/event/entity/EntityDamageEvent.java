// Stand-in of the Minecraft server's API: something is about to be hurt; cancelled, it keeps its health.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event
{
	public enum DamageCause
	{
		FALL, ENTITY_ATTACK, PROJECTILE, FIRE, LAVA
	}
	
	private final DamageCause cause;
	
	/**
	 * No entity or damage amount is kept here, unlike Bukkit's event.
	 */
	public EntityDamageEvent(DamageCause cause)
	{
		this.cause = cause;
	}
	
	public DamageCause getCause()
	{
		return cause;
	}
}
