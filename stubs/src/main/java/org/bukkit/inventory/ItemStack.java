// Stand-in of the Minecraft server's API: a stack of items; equal stacks have the same type, amount, durability and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta = new ItemMeta();
	
	public ItemStack(Material type)
	{
		this(type, 1);
	}
	
	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}
	
	public ItemStack(Material type, int amount, short durability)
	{
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}
	
	public Material getType()
	{
		return type;
	}
	
	/**
	 * A copy: changes to it count only once it is set back.
	 */
	public ItemMeta getItemMeta()
	{
		// AIR gets meta here too; in Bukkit an AIR stack's getItemMeta gives null.
		return meta.clone();
	}
	
	public boolean setItemMeta(ItemMeta meta)
	{
		this.meta = meta.clone();
		return true;
	}
	
	public boolean equals(Object other)
	{
		if (!(other instanceof ItemStack))
		{
			return false;
		}
		ItemStack item = (ItemStack) other;
		return type == item.type && amount == item.amount && durability == item.durability && meta.equals(item.meta);
	}
	
	public int hashCode()
	{
		return Objects.hash(type, amount, durability, meta);
	}
	
	public String toString()
	{
		return type + (durability == 0 ? "" : ":" + durability) + (amount == 1 ? "" : " x" + amount) + meta;
	}
}
