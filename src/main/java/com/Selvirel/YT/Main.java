/*
 * Runs a free-for-all PvP game mode. One class is the plugin, the listener for every event it
 * handles, and the command handler for /stats, /fly, /v and /spec; /cc goes to its own executor.
 * Joining players get an empty inventory and a nether star, and using the star opens a shared kit
 * menu; a click in that menu is matched against rebuilt icons, checked against a permission node
 * and turned into a full kit. Each death updates kills, deaths and points in the plugin config
 * under stats.<name>, raises the killer's level as a killstreak counter and redraws sidebar
 * scoreboards from the stored numbers. Rank comes from permission nodes tested in if/else chains
 * for the tab list, chat and scoreboards, each in its own order, while the fly, v and spec name
 * lists hold the state that the toggle commands and the join handler share.
 */
package com.Selvirel.YT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/**
 * Extends JavaPlugin and implements Listener at once, so onEnable can register this same instance
 * for events and Bukkit falls back to its onCommand for commands without their own executor.
 */
public class Main extends JavaPlugin implements Listener
{
	/**
	 * Time of each player's last successful sneak jump, in epoch milliseconds, keyed by player
	 * name; the sneak handler reads it to enforce the 3-second gap between jumps.
	 */
	private HashMap<String, Long> cooldown = new HashMap<String, Long>();
	
	/**
	 * Names of players who turned flight on with /fly. Only membership decides whether the next
	 * /fly enables or disables flight; the player's actual flight state is never read.
	 */
	public ArrayList<String> fly = new ArrayList<String>();
	/**
	 * Names of players hidden with /v. Besides the toggle in onCommand, the join handler walks
	 * this list so that a vanished player stays hidden from newcomers; a name whose player is
	 * offline is skipped there.
	 */
	public ArrayList<String> v = new ArrayList<String>();
	/**
	 * Names of players in spectate mode. It only records which way the next /spec goes; flight and
	 * hiding themselves come from the fly and v lists through the commands that /spec runs.
	 */
	public ArrayList<String> spec = new ArrayList<String>();
	
	/**
	 * One menu instance shared by every player, built once when the class loads. onInv recognises
	 * it by comparing titles, so any other inventory opened with exactly this title gets the same
	 * cancel-and-kit handling.
	 */
	public static Inventory Kits = Bukkit.createInventory(null, 9, "§8➤ §6Kits");
	
	/**
	 * Fills the even slots 0, 2, 4, 6 and 8 with the five kit icons. onInv builds identical stacks
	 * and compares the clicked item with equals, so a change to an icon's type, data value or
	 * display name here must also be made there, or that kit can no longer be picked.
	 */
	static
	{
        // The data value (short)4 is part of this icon's identity; onInv creates its Member stack
        // with the same value, and equals compares it along with the name.
        ItemStack Member = new ItemStack(Material.INK_SACK, 1, (short)4);
        ItemMeta MemberMeta = Member.getItemMeta();
        MemberMeta.setDisplayName("§8» §9Member");
        Member.setItemMeta(MemberMeta);
        Kits.setItem(0, Member);
        
        ItemStack VIP = new ItemStack(Material.IRON_INGOT);
        ItemMeta VIPMeta = VIP.getItemMeta();
        VIPMeta.setDisplayName("§8» §5VIP");
        VIP.setItemMeta(VIPMeta);
        Kits.setItem(2, VIP);
        
        ItemStack FFAGold = new ItemStack(Material.GOLD_INGOT);
        ItemMeta FFAGoldMeta = FFAGold.getItemMeta();
        FFAGoldMeta.setDisplayName("§8» §6Gold");
        FFAGold.setItemMeta(FFAGoldMeta);
        Kits.setItem(4, FFAGold);
        
        ItemStack FFADiamond = new ItemStack(Material.DIAMOND);
        ItemMeta FFADiamondMeta = FFADiamond.getItemMeta();
        FFADiamondMeta.setDisplayName("§8» §bDiamond");
        FFADiamond.setItemMeta(FFADiamondMeta);
        Kits.setItem(6, FFADiamond);
        
        ItemStack FFAEmerald = new ItemStack(Material.EMERALD);
        ItemMeta FFAEmeraldMeta = FFAEmerald.getItemMeta();
        FFAEmeraldMeta.setDisplayName("§8» §aEmerald");
        FFAEmerald.setItemMeta(FFAEmeraldMeta);
        Kits.setItem(8, FFAEmerald);
	}
	
	public static String prefix = "§8§l┃ §6FFA §8┃ ";
	
	public void onEnable()
	{
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this,  this);
		getCommand("cc").setExecutor(new ClearChat());
		
		saveConfig();
	}
	
	public void onDisable()
	{
		// Writes the in-memory config, stats section included, back to disk on shutdown; the death
		// handler also saves after every death.
		saveConfig();
	}
	
	/**
	 * Sneaking lifts the player one block by teleport, at most once every 3 seconds. Only pressing
	 * sneak counts, because isSneaking gives the new state, so releasing the key does nothing. For
	 * example, a jump at time 10,000 stores 10,000; a sneak at 12,500 is refused because 13,000 >
	 * 12,500, and one at exactly 13,000 passes because the test is strict.
	 */
	@EventHandler
	public void onPlayer(PlayerToggleSneakEvent e)
	{
		Player p = e.getPlayer();
		if (e.isSneaking())
		{
			final Long time = System.currentTimeMillis();
		    if (this.cooldown.containsKey(p.getName()))
		    {
		      final Long lastUsage = this.cooldown.get(p.getName());
		      if (lastUsage + 3000L > time)
		      {
		      p.sendMessage("§8┃ §6FFA §8┃ §cPlease wait 3 seconds.");
		      return;
		      }
		    }
		    // The target keeps the player's yaw and pitch, because add changes only the
		    // coordinates.
		    p.teleport(p.getLocation().add(0, 1, 0));
		    p.sendMessage("§8┃ §6FFA §8┃ §aThere you go!");
		    // The time is stored only after a jump succeeds, so a refused attempt does not restart
		    // the wait.
		    this.cooldown.put(p.getName(), time);
		}
	}
	
	/**
	 * Builds a new star on each call instead of keeping one. The join and respawn handlers hand
	 * out its result, and the interact handler compares the held item to a fresh one with equals,
	 * which checks type, amount, name and lore. Any change to the star made here therefore applies
	 * everywhere at once.
	 */
	public ItemStack KitsMenu()
	{
		ItemStack Star = new ItemStack(Material.NETHER_STAR);
		ItemMeta StarMeta = Star.getItemMeta();
		StarMeta.setDisplayName("§8» §aChoose Kit");
		List<String> StarLore = new ArrayList<String>();
		StarLore.add("§7Select your own kit!");
		StarMeta.setLore(StarLore);
		Star.setItemMeta(StarMeta);
		return Star;
	}
	
	/**
	 * Resets the player to an empty inventory with no armour and the menu star in slot 4, then
	 * moves them to the world spawn and hides the vanished players from them.
	 */
	@EventHandler
	public void onPlayer(PlayerJoinEvent e)
	{
		e.setJoinMessage("");
		Player p = e.getPlayer();
		p.getInventory().clear();
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		p.getInventory().setItem(4, KitsMenu());
		// Every join starts at the world spawn, wherever the player logged out.
		Location loc = p.getWorld().getSpawnLocation();
		p.teleport(loc);
		// Players vanished with /v stay hidden from those who join later.
		for (String name : this.v)
		{
			Player hidden = Bukkit.getPlayer(name);
			if (hidden != null)
			{
				p.hidePlayer(hidden);
			}
		}
		// Tab list colour by rank
		if (p.hasPermission("FFA.Owner"))
		{
			p.setPlayerListName("§e" +p.getName());
		} else if (p.hasPermission("FFA.vip"))
		{
			p.setPlayerListName("§5" +p.getName());
		} else if (p.hasPermission("FFA.srmod"))
		{
			p.setPlayerListName("§4" +p.getName());
		} else if (p.hasPermission("FFA.admin"))
		{
			p.setPlayerListName("§4" +p.getName());
		} else if (p.hasPermission("FFA.Mod"))
		{
			p.setPlayerListName("§c" +p.getName());
		} else if (p.hasPermission("FFA.Emerald"))
		{
			p.setPlayerListName("§a" +p.getName());
		} else if (p.hasPermission("FFA.Diamond"))
		{
			p.setPlayerListName("§b" +p.getName());
		} else if (p.hasPermission("FFA.Gold"))
		{
			p.setPlayerListName("§6" +p.getName());
		} else if (p.hasPermission("builder"))
		{
			p.setPlayerListName("§2" +p.getName());
		} else if (p.hasPermission("dev"))
		{
			p.setPlayerListName("§3" +p.getName());
		} else
		{
			// Players with none of the nodes get this default colour, the same code used for the
			// default name in chat and on the scoreboards.
			p.setPlayerListName("§9" +p.getName());
		}
	}
	
	/**
	 * Every weather change is cancelled, so the world keeps the weather it had when the plugin
	 * loaded.
	 */
	@EventHandler
	public void onWCH(WeatherChangeEvent e)
	{
		e.setCancelled(true);
	}
	
	/**
	 * Only clicks into the air open the menu; a click aimed at a block reports a block action and
	 * is ignored here. The held stack must equal a fresh KitsMenu() star, so a star with another
	 * amount or name does not open anything.
	 */
	@EventHandler
	public void onPlayer(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		Action a = e.getAction();
		if (a == Action.RIGHT_CLICK_AIR || a == Action.LEFT_CLICK_AIR)
		{
			if (p.getItemInHand().equals(KitsMenu()))
			{
				// Opens the one static Kits inventory, so several players can view it at once;
				// onInv cancels every click in it, which keeps its contents the same for all of
				// them.
				p.openInventory(Kits);
			}
		}
	}
	
	/**
	 * Reacts to clicks in any inventory but acts only when the title matches the kit menu.
	 * e.getInventory() is the top inventory of the open view, so clicks in the player's own lower
	 * inventory while the menu is open also pass this test and are cancelled, and the player's own
	 * star never equals a kit icon.
	 */
	@EventHandler
	public void onInv(InventoryClickEvent e)
	{
		Player p = (Player) e.getWhoClicked();
		Inventory inv = e.getInventory();
		ItemStack i = e.getCurrentItem();
		if (inv.getName().equals(Kits.getName()))
		{
			// Every click in the menu all players share is cancelled, so no item moves into or out
			// of it. A click outside the window has no item.
			e.setCancelled(true);
			if (i == null)
			{
				return;
			}
			// The five stacks below repeat the static block's icons field for field, because
			// equals needs them identical: same type, data value, display name and amount of 1.
			ItemStack Member = new ItemStack(Material.INK_SACK, 1, (short)4);
	        ItemMeta MemberMeta = Member.getItemMeta();
	        MemberMeta.setDisplayName("§8» §9Member");
	        Member.setItemMeta(MemberMeta);
	        ItemStack VIP = new ItemStack(Material.IRON_INGOT);
	        ItemMeta VIPMeta = VIP.getItemMeta();
	        VIPMeta.setDisplayName("§8» §5VIP");
	        VIP.setItemMeta(VIPMeta);
	        ItemStack Gold = new ItemStack(Material.GOLD_INGOT);
	        ItemMeta GoldMeta = Gold.getItemMeta();
	        GoldMeta.setDisplayName("§8» §6Gold");
	        Gold.setItemMeta(GoldMeta);
	        ItemStack Diamond = new ItemStack(Material.DIAMOND);
	        ItemMeta DiamondMeta = Diamond.getItemMeta();
	        DiamondMeta.setDisplayName("§8» §bDiamond");
	        Diamond.setItemMeta(DiamondMeta);
	        ItemStack Emerald = new ItemStack(Material.EMERALD);
	        ItemMeta EmeraldMeta = Emerald.getItemMeta();
	        EmeraldMeta.setDisplayName("§8» §aEmerald");
	        Emerald.setItemMeta(EmeraldMeta);
			// Member needs no permission. pinv.clear() also removes the menu star, so a player can
			// pick only one kit per life until the respawn handler puts the star back.
			if (i.equals(Member))
			{
				e.setCancelled(true);
				p.closeInventory();
		    	PlayerInventory pinv = p.getInventory();
		    	pinv.clear();
		    	p.sendMessage("§8┃ §6FFA §8┃ §aYou have choosen kit §9Member!");
				// Slots 0 to 2 hold sword, rod and bow, slot 7 the fireball and slot 8 the arrows;
				// every kit uses this slot layout and differs only in enchantments, counts and
				// armour.
				pinv.setItem(0, new ItemStack(Material.STONE_SWORD));
				pinv.setItem(1, new ItemStack(Material.FISHING_ROD));
				pinv.setItem(2, new ItemStack(Material.BOW));
				pinv.setItem(7, new ItemStack(Material.FIREBALL));
				pinv.setItem(8, new ItemStack(Material.ARROW, 5));
				ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
				ItemStack Chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
				ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
				ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
				pinv.setHelmet(Helmet);
				pinv.setChestplate(Chestplate);
				pinv.setLeggings(Leggings);
				pinv.setBoots(Boots);
				p.playSound(p.getEyeLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
			}else if (i.equals(VIP))
			{
				// Without the node the menu just closes, with no message and the inventory left as
				// it was; the Gold, Diamond and Emerald branches behave the same way.
				if (p.hasPermission("FFA.vip"))
				{
					e.setCancelled(true);
					p.closeInventory();
					PlayerInventory pinv = p.getInventory();
					pinv.clear();
					p.sendMessage("§8┃ §6FFA §8┃ §aYou have choosen kit §5VIP!");
					ItemStack IRON_SWORD = new ItemStack(Material.IRON_SWORD);
					ItemMeta IRON_SWORDMeta = IRON_SWORD.getItemMeta();
					// The third argument true makes addEnchant skip its level-limit check; the
					// levels used in these kits (1 to 3) stay within the normal limits anyway.
					IRON_SWORDMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
					IRON_SWORD.setItemMeta(IRON_SWORDMeta);
					pinv.setItem(0, IRON_SWORD);
					pinv.setItem(1, new ItemStack(Material.FISHING_ROD));
					pinv.setItem(2, new ItemStack(Material.BOW));
					pinv.setItem(7, new ItemStack(Material.FIREBALL));
					pinv.setItem(8, new ItemStack(Material.ARROW, 7));
					ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
					ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
					ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
					ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
					pinv.setHelmet(Helmet);
					pinv.setChestplate(Chestplate);
					pinv.setLeggings(Leggings);
					pinv.setBoots(Boots);
					p.playSound(p.getEyeLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
				} else
				{
					e.setCancelled(true);
					p.closeInventory();
				}
			}else if (i.equals(Gold))
			{
				// The Gold kit gives the same items as VIP, an iron sword with Sharpness I, 7
				// arrows and full iron armour; only the required node and the message differ.
				if (p.hasPermission("FFA.Gold"))
				{
					e.setCancelled(true);
					p.closeInventory();
					PlayerInventory pinv = p.getInventory();
					pinv.clear();
					p.sendMessage("§8┃ §6FFA §8┃ §aYou have choosen kit §6Gold!");
					ItemStack IRON_SWORD = new ItemStack(Material.IRON_SWORD);
					ItemMeta IRON_SWORDMeta = IRON_SWORD.getItemMeta();
					IRON_SWORDMeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
					IRON_SWORD.setItemMeta(IRON_SWORDMeta);
					pinv.setItem(0, IRON_SWORD);
					pinv.setItem(1, new ItemStack(Material.FISHING_ROD));
					pinv.setItem(2, new ItemStack(Material.BOW));
					pinv.setItem(7, new ItemStack(Material.FIREBALL));
					pinv.setItem(8, new ItemStack(Material.ARROW, 7));
					ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
					ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
					ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
					ItemStack Boots = new ItemStack(Material.IRON_BOOTS);
					pinv.setHelmet(Helmet);
					pinv.setChestplate(Chestplate);
					pinv.setLeggings(Leggings);
					pinv.setBoots(Boots);
					p.playSound(p.getEyeLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
				} else
				{
					e.setCancelled(true);
					p.closeInventory();
				}
			} else if (i.equals(Diamond))
			{
				// Diamond raises the sword to Sharpness II with Unbreaking I, gives 8 arrows and
				// swaps the iron boots for diamond boots with Protection I.
				if (p.hasPermission("FFA.Diamond"))
				{
					e.setCancelled(true);
					p.closeInventory();
					PlayerInventory pinv = p.getInventory();
					pinv.clear();
					p.sendMessage("§8┃ §6FFA §8┃ §aYou have choosen kit §bDiamond!");
					ItemStack IRON_SWORD = new ItemStack(Material.IRON_SWORD);
					ItemMeta IRON_SWORDMeta = IRON_SWORD.getItemMeta();
					IRON_SWORDMeta.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
					IRON_SWORDMeta.addEnchant(Enchantment.DURABILITY, 1, true);
					IRON_SWORD.setItemMeta(IRON_SWORDMeta);
					pinv.setItem(0, IRON_SWORD);
					pinv.setItem(1, new ItemStack(Material.FISHING_ROD));
					pinv.setItem(2, new ItemStack(Material.BOW));
					pinv.setItem(7, new ItemStack(Material.FIREBALL));
					pinv.setItem(8, new ItemStack(Material.ARROW, 8));
					ItemStack Helmet = new ItemStack(Material.IRON_HELMET);
					ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
					ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
					ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta BootsMeta = Boots.getItemMeta();
					BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					Boots.setItemMeta(BootsMeta);
					pinv.setHelmet(Helmet);
					pinv.setChestplate(Chestplate);
					pinv.setLeggings(Leggings);
					pinv.setBoots(Boots);
					p.playSound(p.getEyeLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
				} else
				{
					e.setCancelled(true);
					p.closeInventory();
				}
			} else if (i.equals(Emerald))
			{
				if (p.hasPermission("FFA.Emerald"))
				{
					e.setCancelled(true);
					p.closeInventory();
					PlayerInventory pinv = p.getInventory();
					pinv.clear();
					p.sendMessage("§8┃ §6FFA §8┃ §aYou have choosen kit §aEmerald!");
					ItemStack IRON_SWORD = new ItemStack(Material.IRON_SWORD);
					ItemMeta IRON_SWORDMeta = IRON_SWORD.getItemMeta();
					IRON_SWORDMeta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
					IRON_SWORDMeta.addEnchant(Enchantment.DURABILITY, 2, true);
					IRON_SWORD.setItemMeta(IRON_SWORDMeta);
					pinv.setItem(0, IRON_SWORD);
					pinv.setItem(1, new ItemStack(Material.FISHING_ROD));
					ItemStack Bow = new ItemStack(Material.BOW);
					ItemMeta BowMeta = Bow.getItemMeta();
					BowMeta.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
					Bow.setItemMeta(BowMeta);
					pinv.setItem(2, Bow);
					pinv.setItem(7, new ItemStack(Material.FIREBALL, 2));
					pinv.setItem(8, new ItemStack(Material.ARROW, 9));
					ItemStack Helmet = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta HelmetMeta = Helmet.getItemMeta();
					HelmetMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					Helmet.setItemMeta(HelmetMeta);
					ItemStack Chestplate = new ItemStack(Material.IRON_CHESTPLATE);
					ItemStack Leggings = new ItemStack(Material.IRON_LEGGINGS);
					ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta BootsMeta = Boots.getItemMeta();
					BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					Boots.setItemMeta(BootsMeta);
					pinv.setHelmet(Helmet);
					pinv.setChestplate(Chestplate);
					pinv.setLeggings(Leggings);
					pinv.setBoots(Boots);
					p.playSound(p.getEyeLocation(), Sound.SUCCESSFUL_HIT, 1, 1);
				} else
				{
					e.setCancelled(true);
					p.closeInventory();
				}
			}
		}
	}
	
	/**
	 * Without the place node a block is kept only while a fireball is in hand. The second
	 * BlockPlaceEvent handler further down then cancels a WOOD block placed with a fireball in
	 * hand. Neither handler un-cancels, so a cancel by either one stands, whichever runs first.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent e)
    {
	  Player p = e.getPlayer();
		  if (!p.hasPermission("place") && p.getItemInHand().getType() != Material.FIREBALL)
		  {
			  e.setCancelled(true);
		  }
	}

	/**
	 * Fires on every movement, so while the destination block is an iron plate the launch and the
	 * sound repeat on each move event. getTo is the position being moved to, so the push starts as
	 * the player steps onto the plate.
	 */
	@EventHandler
	public void onPlayer(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		Block b = e.getTo().getBlock();
		if (b.getType() == Material.IRON_PLATE)
		{
			// For a player looking level due south the direction is (0, 0, 1), scaled to (0, 0,
			// 3.5); the next line keeps X and Z and sets Y to 1.5, giving (0, 1.5, 3.5). Looking
			// straight down gives (0, -3.5, 0), which leaves only the fixed upward 1.5.
			p.setVelocity(p.getLocation().getDirection().multiply(3.5));
			// Reads back the velocity just set, replacing only its vertical part, so the upward
			// push is the same whatever the player's pitch.
			p.setVelocity(new Vector(p.getVelocity().getX(), 1.5, p.getVelocity().getZ()));
			p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 1, 1);
		}
	}
	
	/**
	 * Records the death in the config and resets the victim. Stats are read before any write, and
	 * getInt gives 0 for a name not stored yet, so a player's first death writes Deaths 1 and
	 * Points -5; points have no lower bound and can keep falling.
	 */
	@EventHandler
	public void onPlayer(PlayerDeathEvent e)
	{
		e.setDeathMessage("");
		Player p = e.getEntity();
		Player killer = e.getEntity().getKiller();
		// Clearing the drops and the dropped XP leaves nothing on the ground, so kit items cannot
		// be picked up by others.
		e.getDrops().clear();
		e.setDroppedExp(0);
		int deaths = getConfig().getInt("stats."+p.getName()+".Deaths");
		int victimPoints = getConfig().getInt("stats."+p.getName()+".Points");
		// With no killing player (lava, void, drowning) only the victim's part runs.
		if (killer != null)
		{
			// The killer is healed before the messages are built, so with the default maximum of
			// 20 both messages show 20 / 2 = 10, not the health the fight left.
			killer.setHealth(20);
			int kills = getConfig().getInt("stats."+killer.getName()+".Kills");
			int points = getConfig().getInt("stats."+killer.getName()+".Points");
			// The level works as the kill counter; onKillstreak reacts to the new value and
			// announces certain totals.
			killer.setLevel(killer.getLevel()+1);
			killer.sendMessage("§8┃ §6FFA §8┃ §aYou killed §c"+p.getName()+" §awith §c❤ "+killer.getHealth()/2);
			killer.sendMessage("§8┃ §6FFA §8┃ §c+5 Points.");
			// 100 ticks is 5 seconds at the standard 20 ticks per second, and amplifier 4 means
			// Speed V because amplifiers start at 0.
			killer.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 4));
			killer.playSound(killer.getEyeLocation(), Sound.LEVEL_UP, 1, 1);
			getConfig().set("stats."+killer.getName()+".Kills", kills+1);
			getConfig().set("stats."+killer.getName()+".Points", points+5);
			p.sendMessage("§8┃ §6FFA §8┃ §aYou have been killed by §c"+killer.getName()+" §awith §c❤ "+killer.getHealth()/2);
		}
    	// The victim's part runs for every death, with or without a killer, so each death costs 5
    	// points.
    	p.sendMessage("§8┃ §6FFA §8┃ §c-5 Points.");
		getConfig().set("stats."+p.getName()+".Deaths", deaths+1);
		getConfig().set("stats."+p.getName()+".Points", victimPoints-5);
		p.getInventory().clear();
		p.playSound(p.getEyeLocation(), Sound.CHICKEN_HURT, 1, 1);
		// Saving here writes the whole config file after each death, so stats stay on disk even if
		// the server stops without onDisable.
		saveConfig();
	}
	
	/**
	 * Builds the whole chat line into the format, starting with the player's stored points, which
	 * are 0 for a name with no entry yet. Ranks are tested in the order Owner, admin, SrMod, Mod,
	 * Emerald, vip, Diamond, Gold, builder, dev, then the default, and the first match sets the
	 * colours of the name and the message.
	 */
	@EventHandler
	public void onPlayer(AsyncPlayerChatEvent e)
	{
		Player p = e.getPlayer();
		int points = getConfig().getInt("stats."+p.getName()+".Points");
		String msg = e.getMessage();
		if (p.hasPermission("FFA.Owner"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §aOwner §8┃ §e"+p.getName()+" §8» §e"+msg);
		}else if (p.hasPermission("FFA.admin"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §4Admin §8┃ §4"+p.getName()+" §8» §7"+msg);
		}else if (p.hasPermission("FFA.SrMod"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §4SrMod §8┃ §4"+p.getName()+" §8» §4"+msg);
		}else if (p.hasPermission("FFA.Mod"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §cMod §8┃ §c"+p.getName()+" §8» §c"+msg);
		}else if (p.hasPermission("FFA.Emerald"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §a"+p.getName()+" §8» §a"+msg);
		}else if (p.hasPermission("FFA.vip"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §5"+p.getName()+" §8» §5"+msg);
		}else if (p.hasPermission("FFA.Diamond"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §b"+p.getName()+" §8» §b"+msg);
		}else if (p.hasPermission("FFA.Gold"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §6"+p.getName()+" §8» §6"+msg);
		} else if (p.hasPermission("builder"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §2"+p.getName()+" §8» §2"+msg);
		} else if (p.hasPermission("dev"))
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §3"+p.getName()+" §8» §3"+msg);
		} else
		{
			e.setFormat("§8┃ §2" +points+ " §8┃ §9"+p.getName()+" §8» §9"+msg);
		}
	}
	
	/**
	 * Only cancels; it never un-cancels a placement that onPlace has already rejected.
	 */
	@EventHandler
	public void onPlayer(BlockPlaceEvent e)
	{
		Player p = e.getPlayer();
		Block b = e.getBlock();
		if (p.getItemInHand().getType() == Material.FIREBALL && b.getType() == Material.WOOD)
		{
			e.setCancelled(true);
		}
	}
	
	/**
	 * Only players with the break node can break blocks; every other break is cancelled.
	 */
	@EventHandler
	public void onPlayer(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		if (!p.hasPermission("break"))
		{
			e.setCancelled(true);
		}
	}
	
	/**
	 * Death clears the inventory, so putting the star back in slot 4 lets the player choose a kit
	 * again after respawning.
	 */
	@EventHandler
	public void onPlayer(PlayerRespawnEvent e)
	{
		Player p = e.getPlayer();
		p.getInventory().setItem(4, KitsMenu());
	}
	
	/**
	 * Reacts to any level change, not only those caused by kills, and only when the new level
	 * equals one of the listed values. Each kill raises the level by exactly 1, so a killer going
	 * from 4 to 5 triggers the 5 message, while levels 6 to 9 stay silent.
	 */
	@EventHandler
	public void onKillstreak(PlayerLevelChangeEvent e)
	{
		Player p = e.getPlayer();
		if (e.getNewLevel() == 3)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c3§a.");
		}else if (e.getNewLevel() == 5)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c5§a.");
		}else if (e.getNewLevel() == 10)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c10§a.");
		}else if (e.getNewLevel() == 15)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c15§a.");
		}else if (e.getNewLevel() == 20)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c20§a.");
		}else if (e.getNewLevel() == 25)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c25§a.");
		}else if (e.getNewLevel() == 30)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c30§a.");
		}else if (e.getNewLevel() == 35)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c35§a.");
		}else if (e.getNewLevel() == 40)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c40§a.");
		}else if (e.getNewLevel() == 45)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c45§a.");
		}else if (e.getNewLevel() == 50)
		{
			Bukkit.broadcastMessage("§8┃ §6FFA §8┃ §aPlayer §c"+p.getName()+" §aon killstreak of §c50§a!!");
		}
	}
	
	/**
	 * Cancelling every change keeps each player's food level wherever it was.
	 */
	@EventHandler
    public void onPlayer(FoodLevelChangeEvent e)
	{
		e.setCancelled(true);  
    }
	
	/**
	 * Dropping any item is blocked, which also keeps the menu star and kit items in the inventory.
	 */
	@EventHandler
	public void onPlayer(PlayerDropItemEvent e)
	{
		e.setCancelled(true);
	}
	
	/**
	 * Every explosion that passes through the prime event is stopped before it goes off.
	 */
	@EventHandler
	public void onTNTandCreeper(ExplosionPrimeEvent e)
	{
		e.setCancelled(true);
	}
	
	/**
	 * Only fall damage is cancelled, so landings after the launch pads' upward push do no harm
	 * while all other damage still applies.
	 */
	@EventHandler
	public void onFall(EntityDamageEvent e)
	{
		if (e.getCause() == EntityDamageEvent.DamageCause.FALL)
		{
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayer(PlayerChatEvent e)
	{
		// '%' would break the chat format string
		if (e.getMessage().contains("%"))
		{
			e.setCancelled(true);
		}
	}
	
	/**
	 * Any arrow that hits something is removed at once, so spent arrows cannot be collected, and a
	 * player has only the kit's arrows for that life.
	 */
	@EventHandler
	public void onArrowHit(ProjectileHitEvent e)
	{
		if (e.getEntity() instanceof Arrow)
		{
			Arrow arrow = (Arrow)e.getEntity();
			arrow.remove();
		}
	}
	
	/**
	 * Handles every command of this plugin that has no executor of its own, comparing names
	 * without regard to case. fly, v and spec also need their permission node; without it the
	 * condition fails and the method ends at return false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args)
	{
		// These commands act on the sender as a player, so the server console can't run them.
		if (!(sender instanceof Player))
		{
			return false;
		}
		Player p = (Player) sender;
		// The stats branch has no return of its own, so after sending the lines it continues
		// through the other checks, none of which match, to the final return false.
		if (cmd.getName().equalsIgnoreCase("stats"))
		{
			if (args.length == 0)
			{
				int kills = getConfig().getInt("stats."+p.getName()+".Kills");
				int deaths = getConfig().getInt("stats."+p.getName()+".Deaths");
				int points = getConfig().getInt("stats."+p.getName()+".Points");
				// Integer division rounds down: 7 kills and 3 deaths show 2, and 2 kills with 5
				// deaths show 0. With no deaths the kill count itself is shown, which avoids
				// dividing by zero.
				int kdr = deaths == 0 ? kills : kills / deaths;
				p.sendMessage("§8§m┃-----┃§r §6"+p.getName()+"'s Stats §8§m┃-----┃");
		        p.sendMessage("§8» §eKills: §c" + kills);
		        p.sendMessage("§8» §eDeaths: §c" + deaths);
		        p.sendMessage("§8» §ePoints: §c" +points);
		        p.sendMessage("§8» §eK/D: §c" +kdr);
		        p.sendMessage("§8§m┃-----┃§r §6"+p.getName()+"'s Stats §8§m┃-----┃");
			}
			if (args.length == 1)
			{
				// Bukkit.getPlayer can match an online player by the start of a name, so a short
				// argument may show the stats of an online player whose name only begins with it.
				OfflinePlayer target = Bukkit.getPlayer(args[0]);
				// A name not online shows the stats stored under that name.
				if (target == null)
				{
					target = Bukkit.getOfflinePlayer(args[0]);
				}
				int kills = getConfig().getInt("stats."+target.getName()+".Kills");
				int deaths = getConfig().getInt("stats."+target.getName()+".Deaths");
				int points = getConfig().getInt("stats."+target.getName()+".Points");
				int kdr = deaths == 0 ? kills : kills / deaths;
				p.sendMessage("§8§m┃-----┃§r §6"+target.getName()+"'s Stats §8§m┃-----┃");
		        p.sendMessage("§8» §eKills: §c" + kills);
		        p.sendMessage("§8» §eDeaths: §c" + deaths);
		        p.sendMessage("§8» §ePoints: §c" +points);
		        p.sendMessage("§8» §eK/D: §c" +kdr);
		        p.sendMessage("§8§m┃-----┃§r §6"+target.getName()+"'s Stats §8§m┃-----┃");
			}
		}
		if ((cmd.getName().equalsIgnoreCase("fly")) && (p.hasPermission("fly")))
    	{
			// Flight follows list membership, so it is turned off on the next /fly even if the
			// player has stopped flying in the meantime.
			if (this.fly.contains(p.getName()))
			{
				this.fly.remove(p.getName());
				p.setAllowFlight(false);
				return true;
			}
			this.fly.add(p.getName());
			p.setAllowFlight(true);
			return true;
    	}
		if ((cmd.getName().equalsIgnoreCase("v")) && (p.hasPermission("v")))
		{
			// Showing the sender again to every online player undoes the hiding below; players who
			// join while the sender is hidden are handled by the join handler through the v list.
			if (this.v.contains(p.getName()))
			{
				this.v.remove(p.getName());
				for (Player All :Bukkit.getOnlinePlayers())
				{
					All.showPlayer(p);
				}
				return true;
			}
			v.add(p.getName());
			for (Player All :Bukkit.getOnlinePlayers())
			{
				All.hidePlayer(p);
			}
			return true;
		}
		// Runs /fly and /v as the player, and each one flips from its current state. A player who
		// used /fly before /spec therefore ends up with flight off and hidden. performCommand uses
		// the player's own permissions, so without the fly and v nodes /spec only changes the spec
		// list and sends the message.
		if ((cmd.getName().equalsIgnoreCase("spec")) && (p.hasPermission("spec")))
    	{
			if (this.spec.contains(p.getName()))
			{
				this.spec.remove(p.getName());
				p.performCommand("fly");
				p.performCommand("v");
				p.sendMessage("§8» §cYou're disabled Spectate Mode!");
				return true;
			}
			this.spec.add(p.getName());
			p.performCommand("fly");
			p.performCommand("v");
			p.sendMessage("§8» §aYou're now in Spectate Mode!");
			return true;
    	}
		return false;
	}
	
	/**
	 * Turns &-codes into colour codes for players with the chatcolor node. This handler runs at
	 * the lowest priority, before onPlayer(AsyncPlayerChatEvent) copies the message text into the
	 * format.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onChatColor(AsyncPlayerChatEvent e)
	{
		Player p = e.getPlayer();
		if (p.hasPermission("chatcolor"))
		{
			e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
		}
	}
	
	/**
	 * Turns &-codes into colour codes on all four lines for every player who writes a sign, before
	 * the text is stored.
	 */
	@EventHandler
	public void onSign(SignChangeEvent e)
	{
	    e.setLine(0, ChatColor.translateAlternateColorCodes('&', e.getLine(0)));  
	    e.setLine(1, ChatColor.translateAlternateColorCodes('&', e.getLine(1)));  
	    e.setLine(2, ChatColor.translateAlternateColorCodes('&', e.getLine(2)));  
	    e.setLine(3, ChatColor.translateAlternateColorCodes('&', e.getLine(3)));  
	}
	
	/**
	 * Builds a new sidebar from the victim's stored stats and shows the same board to both the
	 * victim and the killer. Lines are entries keyed by their text, and two equal strings would
	 * share one line. The blank lines therefore use different codes, and in every branch the three
	 * value lines carry different inner codes, so equal numbers such as 4 kills and 4 deaths still
	 * appear as separate lines.
	 */
	@EventHandler
	public void onScoreboard(PlayerDeathEvent e)
	{
		Player p = e.getEntity();
		// With no killing player, the victim takes the killer's place and alone gets the board.
		Player killer = e.getEntity().getKiller() == null ? p : e.getEntity().getKiller();
		int kills = getConfig().getInt("stats."+p.getName()+".Kills");
		int deaths = getConfig().getInt("stats."+p.getName()+".Deaths");
		int points = getConfig().getInt("stats."+p.getName()+".Points");
		Scoreboard Stats = Bukkit.getScoreboardManager().getNewScoreboard();
		// A new board on every call keeps this objective name unused on it; registering the same
		// name twice on one board throws.
		Objective o = Stats.registerNewObjective("dummy", "stats");
		o.setDisplayName("§6FFA");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		// Ranks are tested in the order Owner, admin, SrMod, Mod, Emerald, Diamond, Gold, vip,
		// builder, dev, then the default; the branch only changes the colour of the name line and
		// the inner codes of the value lines.
		if (p.hasPermission("FFA.Owner"))
		{
			// getOfflinePlayer turns each text into an entry name; these entries are display
			// lines, not real players.
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §e" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§m§8➟ §3§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§m§8➟ §6§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			// The sidebar sorts by score with the highest at the top, so 12 puts the first
			// separator at the top and 0 puts the closing one at the bottom, with the labels and
			// values in between.
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			// The killer's current board is replaced, so the killer now sees the victim's stats
			// until a later death or join sets another board. With no killer, killer is p and the
			// same board is simply set twice.
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.admin"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §4" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §1§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.SrMod"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §4" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Mod"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §c" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Emerald"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §a" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §4§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Diamond"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §b" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§m§8➟ §3§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§m§8➟ §1§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Gold"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §6" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§m§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§m§8➟ §4§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§m§8➟ §3§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.vip"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §1§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §7§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("builder"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §6§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}else if (p.hasPermission("dev"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		} else
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §9" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §6§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
			killer.setScoreboard(Stats);
		}
	}
	
	/**
	 * Uses the same thirteen-line layout as the death board but fills it with the joining player's
	 * own stats and shows it only to them. It is a separate handler from onPlayer(PlayerJoinEvent)
	 * and touches no state that the other one sets.
	 */
	@EventHandler
	public void onScoreboard(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		int kills = getConfig().getInt("stats."+p.getName()+".Kills");
		int deaths = getConfig().getInt("stats."+p.getName()+".Deaths");
		int points = getConfig().getInt("stats."+p.getName()+".Points");
		Scoreboard Stats = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective o = Stats.registerNewObjective("dummy", "stats");
		o.setDisplayName("§6FFA");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		// The rank order matches the death board's; a player with no stored stats sees 0 on all
		// three value lines, because getInt returns 0 for missing paths.
		if (p.hasPermission("FFA.Owner"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §e" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§m§8➟ §5§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§m§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			// Replaces whatever board the player had, so each join starts from the numbers in the
			// config at that moment; the board changes again only when this player dies or kills
			// someone.
			p.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.admin"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §4" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §1§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.SrMod"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §4" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §7§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Mod"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §c" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §7§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Emerald"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §a" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §1§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Diamond"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §b" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.Gold"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §6" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §6§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("FFA.vip"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §4§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("builder"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §8§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §6§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §7§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		}else if (p.hasPermission("dev"))
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §6§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			p.setScoreboard(Stats);
		} else
		{
			Score score0 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------"));
			Score score2 = o.getScore(Bukkit.getOfflinePlayer("§6➲ §eIGN"));
			Score score3 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §9" +p.getName()));
			Score score4 = o.getScore(Bukkit.getOfflinePlayer("§9"));
			Score score5 = o.getScore(Bukkit.getOfflinePlayer("§2✦ §aKills"));
			Score score6 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §5§o§7"+kills));
			Score score7 = o.getScore(Bukkit.getOfflinePlayer("§8"));
			Score score8 = o.getScore(Bukkit.getOfflinePlayer("§4✘ §cDeaths"));
			Score score9 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §2§o§7"+deaths));
			Score score10 = o.getScore(Bukkit.getOfflinePlayer("§7"));
			Score score11 = o.getScore(Bukkit.getOfflinePlayer("§a✪ §3Points"));
			Score score12 = o.getScore(Bukkit.getOfflinePlayer("§8➟ §3§o§7"+points));
			Score score13 = o.getScore(Bukkit.getOfflinePlayer("§8§m----------------§r"));
			score0.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
			score13.setScore(0);
			// After this no handler changes the board until the player dies or kills someone, so
			// the numbers shown can fall behind the config between those events.
			p.setScoreboard(Stats);
		}
	}
}
