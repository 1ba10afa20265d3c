// Stand-in of the Minecraft server's API: the one world: its spawn and the blocks that were set in it.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	/**
	 * A fixed spawn here; in Bukkit it is the spawn point the world has stored.
	 */
	private final Location spawn = new Location(this, 0.5, 64, 0.5, 0, 0);
	
	public Location getSpawnLocation()
	{
		return spawn.clone();
	}
	
	/**
	 * The block at these coordinates: AIR until its type is set.
	 */
	public Block getBlockAt(int x, int y, int z)
	{
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key))
		{
			blocks.put(key, new Block(key));
		}
		return blocks.get(key);
	}
}
