// Stand-in of the Minecraft server's API: a titled list of scores, one for each entry name.
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective
{
	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	private String displayName;
	private DisplaySlot displaySlot;
	
	public String getDisplayName()
	{
		return displayName;
	}
	
	public void setDisplayName(String name)
	{
		displayName = name;
	}
	
	public DisplaySlot getDisplaySlot()
	{
		return displaySlot;
	}
	
	public void setDisplaySlot(DisplaySlot slot)
	{
		// Other objectives keep this slot; in Bukkit each slot holds one objective, which this
		// replaces.
		displaySlot = slot;
	}
	
	/**
	 * The score of the entry with this name: the same Score each time for the same name.
	 */
	public Score getScore(OfflinePlayer entry)
	{
		if (!scores.containsKey(entry.getName()))
		{
			scores.put(entry.getName(), new Score(entry.getName()));
		}
		return scores.get(entry.getName());
	}
	
	public Collection<Score> getScores()
	{
		return scores.values();
	}
}
