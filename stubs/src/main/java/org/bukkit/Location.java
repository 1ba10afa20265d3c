// Stand-in of the Minecraft server's API: a place in the world and a view direction.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location implements Cloneable
{
	private final World world;
	private double x;
	private double y;
	private double z;
	private final float yaw;
	private final float pitch;
	
	public Location(World world, double x, double y, double z, float yaw, float pitch)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
	
	public World getWorld()
	{
		return world;
	}
	
	public float getYaw()
	{
		return yaw;
	}
	
	public float getPitch()
	{
		return pitch;
	}
	
	/**
	 * Moves this location and returns it.
	 */
	public Location add(double x, double y, double z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
	
	public Block getBlock()
	{
		return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	
	/**
	 * The unit vector of the view: yaw 0 looks along +Z, yaw -90 along +X, pitch 90 straight down.
	 */
	public Vector getDirection()
	{
		double yawRadians = Math.toRadians(yaw);
		double pitchRadians = Math.toRadians(pitch);
		double level = Math.cos(pitchRadians);
		return new Vector(-level * Math.sin(yawRadians), -Math.sin(pitchRadians), level * Math.cos(yawRadians));
	}
	
	public Location clone()
	{
		try
		{
			return (Location) super.clone();
		} catch (CloneNotSupportedException e)
		{
			throw new AssertionError(e);
		}
	}
	
	public String toString()
	{
		// Bukkit prints Location{world=..., x=..., ...} instead; this form lists only the
		// coordinates and the angles.
		return String.format("%.2f %.2f %.2f yaw %.1f pitch %.1f", x, y, z, yaw, pitch);
	}
}
