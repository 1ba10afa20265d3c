// Stand-in of the Minecraft server's API: the potion effects that the plugin gives.
package org.bukkit.potion;

public enum PotionEffectType
{
	SPEED
}
