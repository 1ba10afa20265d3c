// Stand-in of the Minecraft server's API: a player's 36 slots, the one in his hand and his armour; clear() leaves the armour on.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory
{
	/** Helmet, chestplate, leggings and boots. */
	private ItemStack[] armor = new ItemStack[4];
	private int heldItemSlot;
	
	public PlayerInventory()
	{
		super(36, "Inventory");
	}
	
	public int getHeldItemSlot()
	{
		return heldItemSlot;
	}
	
	public void setHeldItemSlot(int slot)
	{
		// No range check is made here, unlike Bukkit, which throws IllegalArgumentException for a
		// slot outside 0 to 8.
		heldItemSlot = slot;
	}
	
	public void setHelmet(ItemStack item)
	{
		armor[0] = item;
	}
	
	public void setChestplate(ItemStack item)
	{
		armor[1] = item;
	}
	
	public void setLeggings(ItemStack item)
	{
		armor[2] = item;
	}
	
	public void setBoots(ItemStack item)
	{
		armor[3] = item;
	}
	
	/**
	 * Helmet, chestplate, leggings and boots, null where none is worn.
	 */
	public ItemStack[] getArmorContents()
	{
		return armor.clone();
	}
	
	public void setArmorContents(ItemStack[] items)
	{
		armor = items.clone();
	}
}
