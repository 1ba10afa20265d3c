// Stand-in of the Minecraft server's API: a velocity or direction.
package org.bukkit.util;

public class Vector
{
	private double x;
	private double y;
	private double z;
	
	public Vector(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double getX()
	{
		return x;
	}
	
	public double getZ()
	{
		return z;
	}
	
	/**
	 * Scales this vector and returns it.
	 */
	public Vector multiply(double factor)
	{
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}
	
	public String toString()
	{
		return String.format("%.2f %.2f %.2f", x, y, z);
	}
}
