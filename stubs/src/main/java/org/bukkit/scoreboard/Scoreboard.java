// Stand-in of the Minecraft server's API: a board of objectives that a player can be shown.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard
{
	private final List<Objective> objectives = new ArrayList<Objective>();
	
	public Objective registerNewObjective(String name, String criteria)
	{
		// Ignores both arguments; Bukkit rejects an objective name already registered.
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}
	
	/**
	 * The objective shown in this slot, or null.
	 */
	public Objective getObjective(DisplaySlot slot)
	{
		for (Objective objective : objectives)
		{
			if (objective.getDisplaySlot() == slot)
			{
				return objective;
			}
		}
		return null;
	}
}
