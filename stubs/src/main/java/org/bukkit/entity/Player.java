// Stand-in of the Minecraft server's API: an online player: his nodes, place, body, inventory and view, and what he is sent.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends OfflinePlayer implements CommandSender
{
	/** Permission nodes in lower case: the check ignores case. */
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	/** The players this one cannot see. */
	private final Set<Player> hidden = new HashSet<Player>();
	/** One effect of each type: a new one replaces the old. */
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private double health = 20;
	private int level;
	private int foodLevel = 20;
	private boolean allowFlight;
	private String playerListName;
	private Inventory openInventory;
	private Player killer;
	private Scoreboard scoreboard;
	
	public Player(String name, Location location, String... permissions)
	{
		super(name);
		this.location = location.clone();
		playerListName = name;
		for (String node : permissions)
		{
			this.permissions.add(node.toLowerCase());
		}
	}
	
	public void sendMessage(String message)
	{
		System.out.println("[" + getName() + "] " + message);
	}
	
	public boolean hasPermission(String node)
	{
		return permissions.contains(node.toLowerCase());
	}
	
	/**
	 * Runs a command line without its slash, as if typed.
	 */
	public boolean performCommand(String line)
	{
		return Bukkit.getPluginManager().dispatchCommand(this, line);
	}
	
	/**
	 * A line starting with / runs that command. Other text fires AsyncPlayerChatEvent, then
	 * PlayerChatEvent, and unless one was cancelled every player gets the formatted line.
	 */
	public void chat(String message)
	{
		if (message.startsWith("/"))
		{
			performCommand(message.substring(1));
			return;
		}
		AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(this, message);
		Bukkit.getPluginManager().callEvent(async);
		PlayerChatEvent chat = new PlayerChatEvent(this, async.getMessage());
		Bukkit.getPluginManager().callEvent(chat);
		if (!async.isCancelled() && !chat.isCancelled())
		{
			for (Player p : Bukkit.getOnlinePlayers())
			{
				p.sendMessage(String.format(async.getFormat(), getName(), async.getMessage()));
			}
		}
	}
	
	public PlayerInventory getInventory()
	{
		return inventory;
	}
	
	/**
	 * The item in the held slot, an AIR stack when the slot is empty.
	 */
	public ItemStack getItemInHand()
	{
		ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
		return item == null ? new ItemStack(Material.AIR) : item;
	}
	
	/**
	 * A copy of the player's place.
	 */
	public Location getLocation()
	{
		return location.clone();
	}
	
	public Location getEyeLocation()
	{
		return getLocation().add(0, 1.62, 0);
	}
	
	public World getWorld()
	{
		return location.getWorld();
	}
	
	public void teleport(Location to)
	{
		location = to.clone();
	}
	
	public Vector getVelocity()
	{
		// The stored vector itself is returned, so changing it changes the player's velocity;
		// Bukkit returns a new vector on each call.
		return velocity;
	}
	
	public void setVelocity(Vector velocity)
	{
		this.velocity = velocity;
	}
	
	public double getHealth()
	{
		return health;
	}
	
	public void setHealth(double health)
	{
		// Any value is kept here; Bukkit throws for health below 0 or above the maximum, and 0
		// kills the player.
		this.health = health;
	}
	
	public int getLevel()
	{
		return level;
	}
	
	/**
	 * Fires PlayerLevelChangeEvent with the old and the new level.
	 */
	public void setLevel(int level)
	{
		int old = this.level;
		this.level = level;
		Bukkit.getPluginManager().callEvent(new PlayerLevelChangeEvent(this, old, level));
	}
	
	public int getFoodLevel()
	{
		return foodLevel;
	}
	
	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}
	
	public boolean getAllowFlight()
	{
		return allowFlight;
	}
	
	public void setAllowFlight(boolean flight)
	{
		allowFlight = flight;
	}
	
	public String getPlayerListName()
	{
		return playerListName;
	}
	
	public void setPlayerListName(String name)
	{
		playerListName = name;
	}
	
	/**
	 * The inventory this player has open, or null.
	 */
	public Inventory getOpenInventory()
	{
		// Null when nothing is open here; Bukkit returns a view that is never null, the player's
		// own inventory when no other is open.
		return openInventory;
	}
	
	public void openInventory(Inventory inventory)
	{
		openInventory = inventory;
	}
	
	public void closeInventory()
	{
		openInventory = null;
	}
	
	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		System.out.println("[" + getName() + "] sound " + sound);
	}
	
	public Collection<PotionEffect> getActivePotionEffects()
	{
		// A live view of the effects map; Bukkit returns a new collection on each call.
		return effects.values();
	}
	
	public void addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
	}
	
	public Player getKiller()
	{
		return killer;
	}
	
	public void setKiller(Player killer)
	{
		this.killer = killer;
	}
	
	public Scoreboard getScoreboard()
	{
		return scoreboard;
	}
	
	public void setScoreboard(Scoreboard scoreboard)
	{
		this.scoreboard = scoreboard;
	}
	
	public boolean canSee(Player other)
	{
		return !hidden.contains(other);
	}
	
	public void hidePlayer(Player other)
	{
		hidden.add(other);
	}
	
	public void showPlayer(Player other)
	{
		hidden.remove(other);
	}
}
