// Stand-in of the Minecraft server's API: an effect on a player for some ticks (20 a second); amplifier 0 is level I.
package org.bukkit.potion;

public class PotionEffect
{
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;
	
	public PotionEffect(PotionEffectType type, int duration, int amplifier)
	{
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	
	public PotionEffectType getType()
	{
		return type;
	}
	
	public String toString()
	{
		return type + " amplifier " + amplifier + " for " + duration + " ticks";
	}
}
