// Stand-in of the Minecraft server's API: the item and block types that the plugin and the console name.
package org.bukkit;

public enum Material
{
	AIR, INK_SACK, IRON_INGOT, GOLD_INGOT, DIAMOND, EMERALD, NETHER_STAR, STONE_SWORD, IRON_SWORD, FISHING_ROD, BOW, ARROW,
	FIREBALL, IRON_HELMET, DIAMOND_HELMET, CHAINMAIL_CHESTPLATE, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, DIAMOND_BOOTS,
	IRON_PLATE, WOOD
}
