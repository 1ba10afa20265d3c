// Stand-in of the Minecraft server's API: the enchantments that the kits hand out.
package org.bukkit.enchantments;

/**
 * An enum here; in Bukkit Enchantment is a class that holds its enchantments as constants.
 */
public enum Enchantment
{
	DAMAGE_ALL, DURABILITY, PROTECTION_ENVIRONMENTAL, ARROW_DAMAGE
}
