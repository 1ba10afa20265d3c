// Stand-in of the Minecraft server's API: a titled row of item slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory
{
	private final ItemStack[] items;
	private final String title;
	
	public Inventory(int size, String title)
	{
		items = new ItemStack[size];
		this.title = title;
	}
	
	/**
	 * The title.
	 */
	public String getName()
	{
		return title;
	}
	
	public int getSize()
	{
		return items.length;
	}
	
	/**
	 * The item in the slot, or null when it is empty.
	 */
	public ItemStack getItem(int slot)
	{
		return items[slot];
	}
	
	public void setItem(int slot, ItemStack item)
	{
		items[slot] = item;
	}
	
	public void clear()
	{
		Arrays.fill(items, null);
	}
}
