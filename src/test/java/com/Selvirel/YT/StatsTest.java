/*
 * Drives kills, deaths, joins, chat and signs through Host.run and checks both the transcript and
 * the YAML left in FFA/config.yml. sidebar reads back the scoreboard rows that show prints, so the
 * join and death sidebars can be compared row for row; the RANKS order is the order of the colour
 * and style tables in the tests.
 */
package com.Selvirel.YT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Kill stats in the config, the join and death sidebars, kill streaks, chat and signs.
 */
public class StatsTest
{
	/**
	 * The empty entry is a join with no node at all.
	 */
	private static final String[] RANKS = {"FFA.Owner", "FFA.admin", "FFA.SrMod", "FFA.Mod", "FFA.Emerald", "FFA.Diamond",
			"FFA.Gold", "FFA.vip", "builder", "dev", ""};
	
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	
	private String run(String... lines) throws Exception
	{
		return Host.run(dir.getRoot(), lines);
	}
	
	private File config()
	{
		return new File(dir.getRoot(), "FFA/config.yml");
	}
	
	private void config(String yaml) throws Exception
	{
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}
	
	/** The sidebar rows that a show line printed, top first. */
	private static List<String> sidebar(String out, String show)
	{
		List<String> rows = new ArrayList<String>();
		for (String line : Host.after(out, show).split("\n"))
		{
			// show logs "[server] " and four spaces before each row, 13 characters, so what stays
			// is the score and the entry.
			if (line.startsWith("[server]     "))
			{
				rows.add(line.substring(13));
			}
		}
		return rows;
	}
	
	@Test
	public void joinSidebarShowsTheStoredStats() throws Exception
	{
		// Scores only order the rows, 12 at the top; each value sits in an entry's text, as the 4
		// kills in row 7.
		config("stats:\n  Eve:\n    Kills: 4\n    Deaths: 2\n    Points: 10\n");
		String out = run("join Eve", "show Eve");
		assertTrue(out.contains("  sidebar §6FFA\n"));
		assertEquals(Arrays.asList("12 §8§m----------------", "11 §6➲ §eIGN", "10 §8➟ §9Eve", "9 §9", "8 §2✦ §aKills",
				"7 §8➟ §5§o§74", "6 §8", "5 §4✘ §cDeaths", "4 §8➟ §2§o§72", "3 §7", "2 §a✪ §3Points", "1 §8➟ §3§o§710",
				"0 §8§m----------------§r"), sidebar(out, "show Eve"));
	}
	
	@Test
	public void killUpdatesBothPlayersFromNoStats() throws Exception
	{
		// The victim comes first in a kill line: Kim dies to Lou, takes 6 damage, then kills Lou,
		// and only that last kill's messages are checked.
		String out = run("join Kim", "join Lou", "kill Kim Lou", "damage Kim ENTITY_ATTACK 6", "kill Lou Kim", "show Kim");
		String kill = Host.after(out, "kill Lou Kim");
		assertEquals("[Kim] §8┃ §6FFA §8┃ §aYou killed §cLou §awith §c❤ 10.0\n[Kim] §8┃ §6FFA §8┃ §c+5 Points.\n"
				+ "[Kim] sound LEVEL_UP\n[Lou] §8┃ §6FFA §8┃ §aYou have been killed by §cKim §awith §c❤ 10.0\n"
				+ "[Lou] §8┃ §6FFA §8┃ §c-5 Points.\n[Lou] sound CHICKEN_HURT\n", kill);
		String show = Host.after(out, "show Kim");
		assertTrue(show.contains("health 20.0, level 1,"));
		assertTrue(show.contains("effects [SPEED amplifier 4 for 100 ticks]"));
		String yaml = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
		// Each ends with a kill, a death and +5 -5 = 0 points; keys keep the order first written,
		// so the first kill's killer, Lou, comes before Kim.
		assertEquals("stats:\n  Lou:\n    Kills: 1\n    Points: 0\n    Deaths: 1\n  Kim:\n    Deaths: 1\n    Points: 0\n"
				+ "    Kills: 1\n", yaml);
	}
	
	@Test
	public void aDeathWithNoKillerCountsForTheVictim() throws Exception
	{
		// With no killer named, Ann still gets a death and loses 5 points, and no one gets a kill
		// message.
		String out = run("join Ann", "kill Ann", "show Ann");
		assertEquals("[Ann] §8┃ §6FFA §8┃ §c-5 Points.\n[Ann] sound CHICKEN_HURT\n", Host.after(out, "kill Ann"));
		assertTrue(sidebar(out, "show Ann").containsAll(Arrays.asList("4 §8➟ §5§o§71", "1 §8➟ §2§o§7-5")));
		String yaml = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
		assertEquals("stats:\n  Ann:\n    Deaths: 1\n    Points: -5\n", yaml);
	}
	
	@Test
	public void statsSurviveARestart() throws Exception
	{
		// The second run starts from the config the first left in the shared folder, so the totals
		// double: Kim 2 kills and 10 points, Lou -10.
		run("join Kim", "join Lou", "kill Lou Kim");
		String out = run("join Kim", "join Lou", "kill Lou Kim", "chat Kim /stats", "chat Lou /stats");
		assertTrue(Host.after(out, "chat Kim /stats").contains("Kills: §c2\n[Kim] §8» §eDeaths: §c0\n[Kim] §8» §ePoints: §c10\n"));
		assertTrue(Host.after(out, "chat Lou /stats").contains("Deaths: §c2\n[Lou] §8» §ePoints: §c-10\n[Lou] §8» §eK/D: §c0\n"));
	}
	
	@Test
	public void bothGetTheVictimsSidebar() throws Exception
	{
		// Lou dies to Kim, and both then show Lou's sidebar, with his Gold colour §6, 1 death and
		// -5 points.
		String out = run("join Kim", "join Lou FFA.Gold", "kill Lou Kim", "show Kim", "show Lou");
		List<String> victim = sidebar(out, "show Lou");
		assertEquals(victim, sidebar(out, "show Kim"));
		assertTrue(victim.contains("10 §8➟ §6Lou"));
		assertTrue(victim.contains("4 §m§8➟ §3§o§71"));
		assertTrue(victim.contains("1 §8➟ §2§o§7-5"));
	}
	
	@Test
	public void sidebarsKeepThirteenRowsInTheRankColour() throws Exception
	{
		StringBuilder yaml = new StringBuilder("stats:\n");
		List<String> lines = new ArrayList<String>(Arrays.asList("join Killer"));
		for (int i = 0; i < RANKS.length; i++)
		{
			// After the death: 1 kill, 1 death and 1 point, so equal rows would merge.
			yaml.append("  V").append(i).append(":\n    Kills: 1\n    Points: 6\n");
			// J's show checks the join sidebar of each rank, V's the death sidebar.
			lines.addAll(Arrays.asList("join J" + i + " " + RANKS[i], "show J" + i, "join V" + i + " " + RANKS[i],
					"kill V" + i + " Killer", "show V" + i));
		}
		config(yaml.toString());
		String out = run(lines.toArray(new String[0]));
		for (int i = 0; i < RANKS.length; i++)
		{
			// Character i is the colour of RANKS[i]: FFA.Mod at index 3 gives c.
			String colour = "§" + "e44cab65239".charAt(i);
			assertEquals("join " + RANKS[i], 13, sidebar(out, "show J" + i).size());
			assertEquals("10 §8➟ " + colour + "J" + i, sidebar(out, "show J" + i).get(2));
			assertEquals("death " + RANKS[i], 13, sidebar(out, "show V" + i).size());
			assertEquals("10 §8➟ " + colour + "V" + i, sidebar(out, "show V" + i).get(2));
		}
	}
	
	@Test
	public void killStreakIsBroadcastAtThreeFiveAndEachFiveToFifty() throws Exception
	{
		List<String> lines = new ArrayList<String>(Arrays.asList("join Kim", "join Lou"));
		// 51 kills give broadcasts at 3, then 5, 10 and so on to 50, 1 + 10 = 11, and none for the
		// 51st.
		for (int i = 0; i < 51; i++)
		{
			lines.add("kill Lou Kim");
		}
		List<String> broadcasts = new ArrayList<String>();
		for (String line : run(lines.toArray(new String[0])).split("\n"))
		{
			if (line.startsWith("[broadcast]"))
			{
				broadcasts.add(line);
			}
		}
		assertEquals(11, broadcasts.size());
		assertEquals("[broadcast] §8┃ §6FFA §8┃ §aPlayer §cKim §aon killstreak of §c3§a.", broadcasts.get(0));
		assertTrue(broadcasts.get(1).endsWith("§c5§a.") && broadcasts.get(2).endsWith("§c10§a."));
		assertTrue(broadcasts.get(10).endsWith("§c50§a!!"));
	}
	
	@Test
	public void chatIsStyledByTheFirstRankHeld() throws Exception
	{
		config("stats:\n  P0:\n    Points: 15\n");
		// Owner to Mod put a label before the name, the rest only a colour; Admin alone writes the
		// message in another colour, §7, than the name.
		String[] styles = {"§aOwner §8┃ §eP0 §8» §e", "§4Admin §8┃ §4P1 §8» §7", "§4SrMod §8┃ §4P2 §8» §4", "§cMod §8┃ §cP3 §8» §c",
				"§aP4 §8» §a", "§bP5 §8» §b", "§6P6 §8» §6", "§5P7 §8» §5", "§2P8 §8» §2", "§3P9 §8» §3", "§9P10 §8» §9"};
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < RANKS.length; i++)
		{
			lines.addAll(Arrays.asList("join P" + i + " " + RANKS[i], "chat P" + i + " hi"));
		}
		// With vip and Mod the chat takes Mod's style, while the tab name takes vip's colour.
		lines.addAll(Arrays.asList("join Both FFA.vip FFA.Mod", "chat Both hi"));
		String out = run(lines.toArray(new String[0]));
		for (int i = 0; i < RANKS.length; i++)
		{
			String points = i == 0 ? "15" : "0";
			assertTrue(RANKS[i], Host.after(out, "chat P" + i + " hi").contains("] §8┃ §2" + points + " §8┃ " + styles[i] + "hi\n"));
		}
		assertTrue(Host.after(out, "chat Both hi").contains("[Both] §8┃ §20 §8┃ §cMod §8┃ §cBoth §8» §chi\n"));
	}
	
	@Test
	public void chatColourNeedsTheNodeAndPercentIsNotSent() throws Exception
	{
		// With chatcolor, &a and &B become §a and §b while &z stays; Lou, without it, keeps &a,
		// and a message holding % is shown to no one.
		String out = run("join Kim chatcolor", "join Lou", "chat Kim &ahello &Bthere &z", "chat Lou &ahi", "chat Lou 100% sure");
		assertTrue(Host.after(out, "chat Kim &ahello &Bthere &z").contains("[Lou] §8┃ §20 §8┃ §9Kim §8» §9§ahello §bthere &z\n"));
		assertTrue(Host.after(out, "chat Lou &ahi").contains("[Kim] §8┃ §20 §8┃ §9Lou §8» §9&ahi\n"));
		assertEquals("", Host.after(out, "chat Lou 100% sure"));
	}
	
	@Test
	public void signLinesAreColoured() throws Exception
	{
		// Lou has no node, yet the lines are coloured; &R becomes §r and &x stays, and the four
		// lines come from splitting at |.
		String out = run("join Lou", "sign Lou &aA|&bB|C|&R&x");
		assertEquals("[server] sign §aA | §bB | C | §r&x\n", Host.after(out, "sign Lou &aA|&bB|C|&R&x"));
	}
}
