// Stand-in of the Minecraft server's API: the host's part. It loads the plugin from plugin.yml as a
// server does, turns each typed line into what a player does, and disables the plugin at the end of
// input. The verbs are listed in README.md.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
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
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

public class Console
{
	private final File pluginsDir;
	private final World world = new World();
	private boolean storm;
	
	public Console(File pluginsDir)
	{
		this.pluginsDir = pluginsDir;
	}
	
	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		new Console(new File("plugins")).run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}
	
	/**
	 * Starts the server with no one online, enables the plugin, runs each line and disables the
	 * plugin at the end of input. A line that can't be done is logged and skipped.
	 */
	public void run(BufferedReader in) throws Exception
	{
		Bukkit.getOnlinePlayers().clear();
		PluginManager pm = Bukkit.getPluginManager();
		JavaPlugin plugin = pm.loadPlugin(pluginsDir);
		pm.enablePlugin(plugin);
		log("enabled FFA");
		for (String typed = in.readLine(); typed != null; typed = in.readLine())
		{
			String line = typed.trim();
			if (!line.isEmpty())
			{
				System.out.println("> " + line);
				try
				{
					step(line.split(" +"), line.split(" +", 3));
				} catch (RuntimeException e)
				{
					log("cannot do that: " + e);
				}
			}
		}
		pm.disablePlugin(plugin);
		log("disabled FFA");
	}
	
	private void step(String[] w, String[] text) throws InterruptedException
	{
		Player p = w.length > 1 ? Bukkit.getPlayer(w[1]) : null;
		switch (w[0])
		{
		case "join":
			// A name already online is not added again, yet the join event still fires for that
			// same player, which a real Bukkit server only does on a new login; the tests rejoin
			// players this way.
			if (p == null)
			{
				p = new Player(w[1], new Location(world, 0, 0, 0, 0, 0), Arrays.copyOfRange(w, 2, w.length));
				Bukkit.getOnlinePlayers().add(p);
			}
			PlayerJoinEvent join = call(new PlayerJoinEvent(p, "§e" + w[1] + " joined the game."));
			if (!join.getJoinMessage().isEmpty())
			{
				Bukkit.broadcastMessage(join.getJoinMessage());
			}
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "click":
			call(new PlayerInteractEvent(p, Action.valueOf(w[2].toUpperCase() + "_CLICK_" + w[3].toUpperCase())));
			log(p.getName() + " has open: " + open(p));
			break;
		case "menu":
			menu(p, Integer.parseInt(w[2]));
			log(p.getName() + " has open: " + open(p));
			break;
		case "sneak":
			call(new PlayerToggleSneakEvent(p, w.length < 3));
			break;
		case "move":
			Location from = p.getLocation();
			boolean turned = w.length > 6;
			Location to = new Location(world, number(w[2]), number(w[3]), number(w[4]),
					turned ? (float) number(w[5]) : from.getYaw(), turned ? (float) number(w[6]) : from.getPitch());
			if (!call(new PlayerMoveEvent(p, to)).isCancelled())
			{
				p.teleport(to);
			}
			break;
		case "block":
			block(w, 1).setType(Material.valueOf(w[4]));
			break;
		case "place":
			Block placed = block(w, 2);
			Material before = placed.getType();
			placed.setType(Material.valueOf(w[5]));
			if (call(new BlockPlaceEvent(p, placed)).isCancelled())
			{
				placed.setType(before);
			}
			log(placed.toString());
			break;
		case "break":
			Block broken = block(w, 2);
			if (!call(new BlockBreakEvent(p)).isCancelled())
			{
				broken.setType(Material.AIR);
			}
			log(broken.toString());
			break;
		case "kill":
			kill(p, w.length > 2 ? Bukkit.getPlayer(w[2]) : null);
			break;
		case "respawn":
			call(new PlayerRespawnEvent(p));
			break;
		case "chat":
			p.chat(text[2]);
			break;
		case "sign":
			SignChangeEvent sign = call(new SignChangeEvent(p, Arrays.copyOf((text[2] + "||||").split("\\|", -1), 4)));
			log("sign " + sign.getLine(0) + " | " + sign.getLine(1) + " | " + sign.getLine(2) + " | " + sign.getLine(3));
			break;
		case "damage":
			if (!call(new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(w[2]))).isCancelled())
			{
				// The damage is a fixed number applied after the event, so a listener can only
				// cancel it, not change it as Bukkit's EntityDamageEvent.setDamage allows.
				p.setHealth(Math.max(0, p.getHealth() - number(w[3])));
			}
			log(p.getName() + " health " + p.getHealth());
			break;
		case "hunger":
			if (!call(new FoodLevelChangeEvent()).isCancelled())
			{
				p.setFoodLevel(Integer.parseInt(w[2]));
			}
			log(p.getName() + " food " + p.getFoodLevel());
			break;
		case "drop":
			ItemStack held = p.getItemInHand();
			if (!call(new PlayerDropItemEvent(p)).isCancelled() && held.getType() != Material.AIR)
			{
				p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
				log(p.getName() + " dropped " + held);
			}
			log(p.getName() + " holds " + p.getItemInHand());
			break;
		case "weather":
			if (!call(new WeatherChangeEvent()).isCancelled())
			{
				storm = !storm;
			}
			log("weather " + (storm ? "storm" : "clear"));
			break;
		case "prime":
			log(call(new ExplosionPrimeEvent()).isCancelled() ? "nothing exploded" : "explosion");
			break;
		case "shoot":
			Arrow arrow = new Arrow();
			call(new ProjectileHitEvent(arrow));
			log(arrow.isDead() ? "the arrow was removed" : "the arrow stays in the world");
			break;
		case "wait":
			Thread.sleep((long) (number(w[1]) * 1000));
			break;
		case "show":
			show(p);
			break;
		default:
			log("unknown verb " + w[0]);
		}
	}
	
	/**
	 * The victim's items fall unless the plugin takes them out of the drops; then his inventory
	 * and armour are emptied.
	 */
	private void kill(Player victim, Player killer)
	{
		victim.setKiller(killer);
		PlayerInventory inv = victim.getInventory();
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (int slot = 0; slot < inv.getSize(); slot++)
		{
			drops.add(inv.getItem(slot));
		}
		drops.addAll(Arrays.asList(inv.getArmorContents()));
		drops.removeAll(Arrays.asList((ItemStack) null));
		PlayerDeathEvent death = call(new PlayerDeathEvent(victim, drops, Math.min(victim.getLevel() * 7, 100),
				victim.getName() + (killer == null ? " died" : " was slain by " + killer.getName())));
		if (death.getDeathMessage() != null && !death.getDeathMessage().isEmpty())
		{
			Bukkit.broadcastMessage(death.getDeathMessage());
		}
		for (ItemStack drop : death.getDrops())
		{
			log("dropped " + drop);
		}
		if (death.getDroppedExp() > 0)
		{
			log("dropped " + death.getDroppedExp() + " exp");
		}
		inv.clear();
		inv.setArmorContents(new ItemStack[4]);
	}
	
	/**
	 * A click on a slot of the open menu, or past its size on the player's own slot (SLOT less the
	 * menu's size), which is a shift-click: unless cancelled, that item moves to the menu's first
	 * empty slot.
	 */
	private void menu(Player p, int slot)
	{
		Inventory open = p.getOpenInventory();
		Inventory from = slot < open.getSize() ? open : p.getInventory();
		int at = slot < open.getSize() ? slot : slot - open.getSize();
		ItemStack clicked = from.getItem(at);
		// When the click lands inside the menu, nothing moves even if no listener cancels it,
		// whereas a real server would put the item on the cursor.
		if (call(new InventoryClickEvent(p, open, clicked == null ? new ItemStack(Material.AIR) : clicked)).isCancelled()
				|| from == open || clicked == null)
		{
			return;
		}
		// The item goes only into an empty slot and never onto a matching stack, unlike a real
		// shift-click, which fills such stacks first.
		for (int empty = 0; empty < open.getSize(); empty++)
		{
			if (open.getItem(empty) == null)
			{
				from.setItem(at, null);
				open.setItem(empty, clicked);
				log(p.getName() + " moved " + clicked + " into " + open.getName());
				return;
			}
		}
	}
	
	private void show(Player p)
	{
		log(p.getName() + " at " + p.getLocation() + ", velocity " + p.getVelocity() + ", health " + p.getHealth()
				+ ", level " + p.getLevel() + ", food " + p.getFoodLevel() + ", flight " + p.getAllowFlight());
		List<String> unseen = new ArrayList<String>();
		for (Player other : Bukkit.getOnlinePlayers())
		{
			if (other != p && !other.canSee(p))
			{
				unseen.add(other.getName());
			}
		}
		log("  tab name " + p.getPlayerListName() + ", not seen by " + unseen + ", open inventory " + open(p));
		for (int slot = 0; slot < p.getInventory().getSize(); slot++)
		{
			if (p.getInventory().getItem(slot) != null)
			{
				log("  slot " + slot + ": " + p.getInventory().getItem(slot));
			}
		}
		log("  armour " + Arrays.toString(p.getInventory().getArmorContents()));
		log("  effects " + p.getActivePotionEffects());
		Objective sidebar = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null)
		{
			log("  sidebar " + sidebar.getDisplayName());
			List<Score> rows = new ArrayList<Score>(sidebar.getScores());
			rows.sort((a, b) -> b.getScore() - a.getScore());
			for (Score row : rows)
			{
				log("    " + row.getScore() + " " + row.getEntry());
			}
		}
	}
	
	private static String open(Player p)
	{
		return p.getOpenInventory() == null ? "none" : p.getOpenInventory().getName();
	}
	
	private <E extends Event> E call(E event)
	{
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}
	
	private Block block(String[] w, int from)
	{
		return world.getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}
	
	private static double number(String text)
	{
		return Double.parseDouble(text);
	}
	
	private static void log(String line)
	{
		System.out.println("[server] " + line);
	}
}
