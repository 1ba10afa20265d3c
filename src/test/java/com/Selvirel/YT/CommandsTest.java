/*
 * Plays scripted console sessions through Host.run in a fresh temporary plugins folder and checks
 * the printed transcript, using Host.after to pick out what one input printed. The words after a
 * name in a join line are the nodes that player holds, which is how each test grants cc, fly, v,
 * spec or a rank; config writes FFA/config.yml first so the plugin finds those stats.
 */
package com.Selvirel.YT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Start and stop, the join reset, and the commands stats, fly, v, spec and cc.
 */
public class CommandsTest
{
	/**
	 * JUnit gives each test a new empty folder, so no config carries over between tests, though
	 * the runs within one test share it.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	
	private String run(String... lines) throws Exception
	{
		return Host.run(dir.getRoot(), lines);
	}
	
	/**
	 * The FFA folder doesn't exist before the plugin's first run, hence mkdirs.
	 */
	private void config(String yaml) throws Exception
	{
		File file = new File(dir.getRoot(), "FFA/config.yml");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}
	
	@Test
	public void startWritesTheConfigAndBindsClearChat() throws Exception
	{
		String out = run("join Alice cc", "chat Alice /cc");
		// No config was written, so the file shows that starting the plugin creates it.
		assertTrue(new File(dir.getRoot(), "FFA/config.yml").isFile());
		assertTrue(out.contains("[broadcast] §8§l┃ §6FFA §8┃ §aThe chat has been cleared by §cAlice"));
	}
	
	@Test
	public void joinResetsThePlayer() throws Exception
	{
		// Ann is already online at the second join, and Console fires the join event again for
		// her, so this checks that a join undoes the Gold kit and the move.
		String out = run("join Ann FFA.Gold", "hold Ann 4", "click Ann right air", "menu Ann 0", "move Ann 5 70 5",
				"join Ann", "show Ann");
		assertFalse(out.contains("joined the game"));
		String show = Host.after(out, "show Ann");
		assertTrue(show.contains("Ann at 0.50 64.00 0.50"));
		assertTrue(show.contains("tab name §6Ann,"));
		assertTrue(show.contains("slot 4: NETHER_STAR \"§8» §aChoose Kit\" lore [§7Select your own kit!]\n"));
		// Each item prints one "  slot " line, so the pieces less one count them: the star alone
		// gives two pieces, so 1.
		assertEquals(1, show.split("  slot ").length - 1);
		assertTrue(show.contains("armour [null, null, null, null]"));
	}
	
	@Test
	public void tabNameIsColouredByTheFirstRankHeld() throws Exception
	{
		// Nodes and the expected colour code in pairs: Owner outranks vip and vip outranks Mod in
		// the tab name, and the empty entry, trimmed off by Console, gives the default 9.
		String[] ranks = {"FFA.Owner FFA.vip", "e", "FFA.vip FFA.Mod", "5", "FFA.srmod", "4", "FFA.admin", "4", "FFA.Mod", "c",
				"FFA.Emerald", "a", "FFA.Diamond", "b", "FFA.Gold", "6", "builder", "2", "dev", "3", "", "9"};
		for (int i = 0; i < ranks.length; i += 2)
		{
			String out = run("join P" + i + " " + ranks[i], "show P" + i);
			assertTrue(ranks[i], out.contains("tab name §" + ranks[i + 1] + "P" + i + ","));
		}
	}
	
	@Test
	public void statsShowsTheSixLineBlockFromTheConfigOnDisk() throws Exception
	{
		// 7 kills over 2 deaths is 3.5, and the block shows 3.
		config("stats:\n  Alice:\n    Kills: 7\n    Deaths: 2\n    Points: 25\n");
		String out = Host.after(run("join Alice", "chat Alice /stats"), "chat Alice /stats");
		assertEquals("[Alice] §8§m┃-----┃§r §6Alice's Stats §8§m┃-----┃\n[Alice] §8» §eKills: §c7\n"
				+ "[Alice] §8» §eDeaths: §c2\n[Alice] §8» §ePoints: §c25\n[Alice] §8» §eK/D: §c3\n"
				+ "[Alice] §8§m┃-----┃§r §6Alice's Stats §8§m┃-----┃\n", out);
	}
	
	@Test
	public void statsOfAnotherPlayerAndItsEdges() throws Exception
	{
		// With no deaths Alice's K/D is her kills, 4; Bob's 1 over 2 gives 0; Cid never joins, so
		// his block comes from the config alone.
		config("stats:\n  Alice:\n    Kills: 4\n  Bob:\n    Kills: 1\n    Deaths: 2\n  Cid:\n    Kills: 3\n");
		String out = run("join Alice", "join Bob", "chat Bob /stats Alice", "chat Alice /stats Bob", "chat Bob /stats Alice Bob",
				"chat Bob /stats Cid");
		String ofAlice = Host.after(out, "chat Bob /stats Alice");
		assertTrue(ofAlice.startsWith("[Bob] §8§m┃-----┃§r §6Alice's Stats"));
		assertTrue(ofAlice.contains("[Bob] §8» §eK/D: §c4\n"));
		assertTrue(Host.after(out, "chat Alice /stats Bob").contains("[Alice] §8» §eK/D: §c0\n"));
		assertEquals("", Host.after(out, "chat Bob /stats Alice Bob"));
		String offline = Host.after(out, "chat Bob /stats Cid");
		assertTrue(offline.startsWith("[Bob] §8§m┃-----┃§r §6Cid's Stats") && offline.contains("[Bob] §8» §eK/D: §c3\n"));
	}
	
	@Test
	public void flyTogglesFlight() throws Exception
	{
		String out = run("join Alice fly", "chat Alice /fly", "show Alice", "chat Alice /fly", "show Alice");
		int second = out.lastIndexOf("> show Alice");
		assertTrue(out.substring(0, second).contains(", flight true\n"));
		assertTrue(out.substring(second).contains(", flight false\n"));
		assertTrue(Host.after(out, "chat Alice /fly").isEmpty());
	}
	
	@Test
	public void vHidesThePlayerFromEveryoneThenShowsHim() throws Exception
	{
		// Cid joins only after /v and still can't see Alice, so hiding covers later joiners too.
		String out = run("join Alice v", "join Bob", "chat Alice /v", "join Cid", "show Alice", "chat Alice /v", "show Alice");
		assertTrue(out.contains("not seen by [Bob, Cid]"));
		assertTrue(out.substring(out.lastIndexOf("> show Alice")).contains("not seen by []"));
	}
	
	@Test
	public void specEntersAndLeavesSpectateMode() throws Exception
	{
		String out = run("join Alice spec fly v", "join Bob", "chat Alice /spec", "show Alice", "chat Alice /spec", "show Alice");
		String entered = out.substring(0, out.lastIndexOf("> chat Alice /spec"));
		String left = out.substring(out.lastIndexOf("> chat Alice /spec"));
		assertTrue(entered.contains("[Alice] §8» §aYou're now in Spectate Mode!"));
		assertTrue(entered.contains(", flight true\n") && entered.contains("not seen by [Bob]"));
		assertTrue(left.contains("[Alice] §8» §cYou're disabled Spectate Mode!"));
		assertTrue(left.contains(", flight false\n") && left.contains("not seen by []"));
	}
	
	@Test
	public void ccClearsEveryonesChat() throws Exception
	{
		String out = Host.after(run("join Alice cc", "join Bob", "chat Alice /cc"), "chat Alice /cc");
		// A blank message prints as "[Bob] " and a newline; limit -1 keeps trailing pieces, so 100
		// such lines give 101 pieces.
		assertEquals(100, out.split("\\[Bob\\] \n", -1).length - 1);
		assertEquals(100, out.split("\\[Alice\\] \n", -1).length - 1);
		assertTrue(out.endsWith("[broadcast] §8§l┃ §6FFA §8┃ §aThe chat has been cleared by §cAlice§a.\n"));
	}
	
	@Test
	public void withoutTheirNodesTheCommandsDoNothing() throws Exception
	{
		// Each echo follows the last directly, so none of the four commands printed anything.
		String out = run("join Bob", "join Alice", "chat Bob /fly", "chat Bob /v", "chat Bob /spec", "chat Bob /cc", "show Bob");
		assertTrue(out.contains("> chat Bob /fly\n> chat Bob /v\n> chat Bob /spec\n> chat Bob /cc\n> show Bob\n"));
		assertTrue(out.contains(", flight false\n") && out.contains("not seen by []"));
	}
}
