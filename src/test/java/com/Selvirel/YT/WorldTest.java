/*
 * Checks the kit menu, the kits, movement, building and the world rules by playing Console verbs
 * and reading the server's log lines. items gathers the slot and armour lines of one show; STAR is
 * the kit-menu item that join and respawn put in slot 4. Opening the menu takes holding slot 4 and
 * an air click, and menu N then clicks slot N of the nine-slot menu, or a player slot past it.
 */
package com.Selvirel.YT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The kit menu and kits, sneak lift, launch pad, block rules, respawn and the world rules.
 */
public class WorldTest
{
	private static final String STAR = "slot 4: NETHER_STAR \"§8» §aChoose Kit\" lore [§7Select your own kit!]";
	
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	
	private String run(String... lines) throws Exception
	{
		return Host.run(dir.getRoot(), lines);
	}
	
	/** The items and armour that a show line printed, joined with "; ". */
	private static String items(String out, String show)
	{
		List<String> items = new ArrayList<String>();
		for (String line : Host.after(out, show).split("\n"))
		{
			// "[server] " plus two spaces is 11 characters, cut so each entry starts at slot or
			// armour.
			if (line.startsWith("[server]   slot ") || line.startsWith("[server]   armour "))
			{
				items.add(line.substring(11));
			}
		}
		return String.join("; ", items);
	}
	
	@Test
	public void theStarOpensTheMenuOnlyOnAnAirClick() throws Exception
	{
		// A block click with the star opens nothing, nor does an air click with slot 3 held; only
		// the air click with the star opens Kits.
		String out = run("join Ann", "hold Ann 4", "click Ann right block", "click Ann left block", "hold Ann 3",
				"click Ann right air", "hold Ann 4", "click Ann left air", "menu Ann 13");
		assertEquals("[server] Ann has open: none\n", Host.after(out, "click Ann right block"));
		assertEquals("[server] Ann has open: none\n", Host.after(out, "click Ann left block"));
		assertEquals("[server] Ann has open: none\n", Host.after(out, "click Ann right air"));
		assertEquals("[server] Ann has open: §8➤ §6Kits\n", Host.after(out, "click Ann left air"));
		// A shift-click on his own star leaves it where it is.
		assertEquals("[server] Ann has open: §8➤ §6Kits\n", Host.after(out, "menu Ann 13"));
	}
	
	@Test
	public void eachKitGivesItsItemsAndArmour() throws Exception
	{
		// Each row holds the menu slot, the node needed, the name shown and the expected items;
		// Member at slot 0 needs no node.
		String[][] kits = {
			{"0", "", "§9Member", "slot 0: STONE_SWORD; slot 1: FISHING_ROD; slot 2: BOW; slot 7: FIREBALL; slot 8: ARROW x5; "
				+ "armour [IRON_HELMET, CHAINMAIL_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS]"},
			{"2", "FFA.vip", "§5VIP", "slot 0: IRON_SWORD {DAMAGE_ALL=1}; slot 1: FISHING_ROD; slot 2: BOW; slot 7: FIREBALL; "
				+ "slot 8: ARROW x7; armour [IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS]"},
			{"4", "FFA.Gold", "§6Gold", "slot 0: IRON_SWORD {DAMAGE_ALL=1}; slot 1: FISHING_ROD; slot 2: BOW; slot 7: FIREBALL; "
				+ "slot 8: ARROW x7; armour [IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS]"},
			{"6", "FFA.Diamond", "§bDiamond", "slot 0: IRON_SWORD {DAMAGE_ALL=2, DURABILITY=1}; slot 1: FISHING_ROD; slot 2: BOW; "
				+ "slot 7: FIREBALL; slot 8: ARROW x8; armour [IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, "
				+ "DIAMOND_BOOTS {PROTECTION_ENVIRONMENTAL=1}]"},
			{"8", "FFA.Emerald", "§aEmerald", "slot 0: IRON_SWORD {DAMAGE_ALL=3, DURABILITY=2}; slot 1: FISHING_ROD; "
				+ "slot 2: BOW {ARROW_DAMAGE=1}; slot 7: FIREBALL x2; slot 8: ARROW x9; armour [DIAMOND_HELMET "
				+ "{PROTECTION_ENVIRONMENTAL=1}, IRON_CHESTPLATE, IRON_LEGGINGS, DIAMOND_BOOTS {PROTECTION_ENVIRONMENTAL=2}]"}};
		for (String[] kit : kits)
		{
			// Each kit runs on a fresh server; after the click the menu is closed, as "has open:
			// none" shows.
			String out = run("join Ann " + kit[1], "hold Ann 4", "click Ann right air", "menu Ann " + kit[0], "show Ann");
			assertEquals("[Ann] §8┃ §6FFA §8┃ §aYou have choosen kit " + kit[2] + "!\n[Ann] sound SUCCESSFUL_HIT\n"
					+ "[server] Ann has open: none\n", Host.after(out, "menu Ann " + kit[0]));
			assertEquals(kit[1], kit[3], items(out, "show Ann"));
		}
	}
	
	@Test
	public void aPaidKitWithoutItsNodeOnlyClosesTheMenu() throws Exception
	{
		// Bob holds the other paid nodes, Ann only Emerald, so slots 2, 4 and 6 just close her
		// menu while 8 gives the kit, and Bob is sent nothing.
		List<String> lines = new ArrayList<String>(Arrays.asList("join Bob FFA.vip FFA.Gold FFA.Diamond", "join Ann FFA.Emerald"));
		for (String slot : new String[] {"2", "4", "6", "8"})
		{
			lines.addAll(Arrays.asList("hold Ann 4", "click Ann right air", "menu Ann " + slot));
		}
		lines.add("show Ann");
		String out = run(lines.toArray(new String[0]));
		for (String slot : new String[] {"2", "4", "6"})
		{
			assertEquals("[server] Ann has open: none\n", Host.after(out, "menu Ann " + slot));
		}
		assertTrue(Host.after(out, "menu Ann 8").contains("§aEmerald!"));
		assertFalse(out.contains("[Bob]"));
	}
	
	@Test
	public void sneakLiftsOnceInThreeSecondsAndARefusalDoesNotExtendTheWait() throws Exception
	{
		// Ann stands at height 64 after the join. The first sneak lifts her to 65, the "up" word
		// makes a stop-sneaking event that does nothing, the sneak 2 s later is refused, and the
		// one 3.2 s after the first lifts her to 66; had the refusal restarted the wait, 1.2 s
		// more would not have been enough.
		String out = run("join Ann", "sneak Ann", "sneak Ann up", "show Ann", "wait 2", "sneak Ann", "wait 1.2", "sneak Ann", "show Ann");
		assertEquals("[Ann] §8┃ §6FFA §8┃ §aThere you go!\n", Host.after(out, "sneak Ann"));
		assertEquals("", Host.after(out, "sneak Ann up"));
		assertTrue(Host.after(out, "show Ann").contains("Ann at 0.50 65.00 0.50"));
		// Starting after each wait finds the sneak that followed it rather than the first one.
		assertEquals("[Ann] §8┃ §6FFA §8┃ §cPlease wait 3 seconds.\n", Host.after(out.substring(out.indexOf("> wait 2")), "sneak Ann"));
		assertEquals("[Ann] §8┃ §6FFA §8┃ §aThere you go!\n", Host.after(out.substring(out.indexOf("> wait 1.2")), "sneak Ann"));
		assertTrue(out.substring(out.lastIndexOf("> show Ann")).contains("Ann at 0.50 66.00 0.50"));
	}
	
	@Test
	public void theIronPlateLaunchesAlongTheViewBeforeTheMove() throws Exception
	{
		// The plate sits at block 0 64 3. Ann first stands on 0 64 2, off the plate, then moves to
		// 0.5 64.9 3.5, inside that block, turning to yaw 0 pitch 90.
		String out = run("join Ann", "block 0 64 3 IRON_PLATE", "move Ann 0 64 2 -90 0", "show Ann", "move Ann 0.5 64.9 3.5 0 90",
				"show Ann", "move Ann 0 64 5", "show Ann");
		assertEquals("", Host.after(out, "move Ann 0 64 2 -90 0"));
		assertTrue(Host.after(out, "show Ann").contains("velocity 0.00 0.00 0.00"));
		assertEquals("[Ann] sound LEVEL_UP\n", Host.after(out, "move Ann 0.5 64.9 3.5 0 90"));
		// x 3.50 and z 0.00 follow the earlier view, yaw -90 pitch 0, which faces +x, not the new
		// downward pitch 90; y is 1.50.
		assertTrue(out.contains("yaw 0.0 pitch 90.0, velocity 3.50 1.50 0.00"));
		assertEquals("", Host.after(out, "move Ann 0 64 5"));
	}
	
	@Test
	public void placingNeedsTheNodeOrAFireballButNeverAFireballOnWood() throws Exception
	{
		// Ann has no node and Bob has place; both later pick the Member kit and hold slot 7, its
		// fireball.
		String out = run("join Ann", "join Bob place", "place Ann 1 64 1 WOOD", "place Bob 1 64 2 WOOD", "hold Ann 4",
				"click Ann right air", "menu Ann 0", "hold Ann 7", "place Ann 1 64 3 IRON_PLATE", "place Ann 1 64 4 WOOD",
				"hold Bob 4", "click Bob right air", "menu Bob 0", "hold Bob 7", "place Bob 1 64 5 WOOD");
		assertEquals("[server] block 1 64 1 AIR\n", Host.after(out, "place Ann 1 64 1 WOOD"));
		assertEquals("[server] block 1 64 2 WOOD\n", Host.after(out, "place Bob 1 64 2 WOOD"));
		assertEquals("[server] block 1 64 3 IRON_PLATE\n", Host.after(out, "place Ann 1 64 3 IRON_PLATE"));
		// Holding the fireball, Ann may place the plate but not wood.
		assertEquals("[server] block 1 64 4 AIR\n", Host.after(out, "place Ann 1 64 4 WOOD"));
		// Bob's node doesn't outweigh the fireball rule on wood.
		assertEquals("[server] block 1 64 5 AIR\n", Host.after(out, "place Bob 1 64 5 WOOD"));
	}
	
	@Test
	public void breakingNeedsTheNode() throws Exception
	{
		// The blocks are set directly first, then each player tries to break one.
		String out = run("join Ann", "join Bob break", "block 1 64 1 WOOD", "block 1 64 2 WOOD", "break Ann 1 64 1", "break Bob 1 64 2");
		assertEquals("[server] block 1 64 1 WOOD\n", Host.after(out, "break Ann 1 64 1"));
		assertEquals("[server] block 1 64 2 AIR\n", Host.after(out, "break Bob 1 64 2"));
	}
	
	@Test
	public void respawnGivesTheStarBack() throws Exception
	{
		// Ann dies to Bob; her show before the respawn finds only empty armour, the one after it
		// finds the star again.
		String out = run("join Ann", "join Bob", "kill Ann Bob", "show Ann", "respawn Ann", "show Bob", "show Ann");
		assertEquals("armour [null, null, null, null]", items(out, "show Ann"));
		assertEquals(STAR + "; armour [null, null, null, null]", items(out.substring(out.indexOf("> respawn Ann")), "show Ann"));
	}
	
	@Test
	public void theWorldRulesHold() throws Exception
	{
		// Each verb tests one rule: fall damage, hunger, dropping, a weather change and explosions
		// are cancelled, attack damage is not, and an arrow is removed once it hits.
		String out = run("join Ann", "hold Ann 4", "damage Ann FALL 4", "damage Ann ENTITY_ATTACK 4", "hunger Ann 10", "drop Ann",
				"weather", "prime", "shoot Ann");
		assertEquals("[server] Ann health 20.0\n", Host.after(out, "damage Ann FALL 4"));
		assertEquals("[server] Ann health 16.0\n", Host.after(out, "damage Ann ENTITY_ATTACK 4"));
		assertEquals("[server] Ann food 20\n", Host.after(out, "hunger Ann 10"));
		assertEquals("[server] Ann holds NETHER_STAR \"§8» §aChoose Kit\" lore [§7Select your own kit!]\n", Host.after(out, "drop Ann"));
		assertEquals("[server] weather clear\n", Host.after(out, "weather"));
		assertEquals("[server] nothing exploded\n", Host.after(out, "prime"));
		assertEquals("[server] the arrow was removed\n", Host.after(out, "shoot Ann"));
	}
}
