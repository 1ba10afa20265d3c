// Stand-in of the Minecraft server's API: an item's name, lore and enchantments with their levels.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable
{
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
	
	public void setDisplayName(String name)
	{
		displayName = name;
	}
	
	public void setLore(List<String> lore)
	{
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}
	
	/**
	 * Adds the enchantment at this level, or changes its level. The stand-in knows no maximum
	 * levels, so the last argument changes nothing here. True when the meta changed.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction)
	{
		return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
	}
	
	public ItemMeta clone()
	{
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		copy.enchants = new LinkedHashMap<Enchantment, Integer>(enchants);
		return copy;
	}
	
	public boolean equals(Object other)
	{
		if (!(other instanceof ItemMeta))
		{
			return false;
		}
		ItemMeta meta = (ItemMeta) other;
		return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore) && enchants.equals(meta.enchants);
	}
	
	public int hashCode()
	{
		return Objects.hash(displayName, lore, enchants);
	}
	
	public String toString()
	{
		return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " lore " + lore)
				+ (enchants.isEmpty() ? "" : " " + enchants);
	}
}
