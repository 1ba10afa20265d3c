// Stand-in of the Minecraft server's API: hands out scoreboards.
package org.bukkit.scoreboard;

public class ScoreboardManager
{
	public Scoreboard getNewScoreboard()
	{
		return new Scoreboard();
	}
}
