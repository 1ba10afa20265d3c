/*
 * Bukkit calls onCommand for cc; with the cc node, every online player gets 100 empty lines before
 * the single broadcast, so the notice lands below them. Returning true in every case keeps Bukkit
 * from printing the usage text.
 */
package com.Selvirel.YT;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The cc command. A sender with the cc node pushes every online player's chat out of view with
 * 100 blank lines, then everyone is told who cleared it. Without the node, nothing happens.
 */
public class ClearChat implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args)
	{
		if (sender.hasPermission("cc"))
		{
			for (Player All :Bukkit.getOnlinePlayers())
			{
				for (int i = 0; i < 100; i++)
				{
					All.sendMessage("");
				}
			}
			Bukkit.broadcastMessage(Main.prefix + "§aThe chat has been cleared by §c" + sender.getName() + "§a.");
		}
		return true;
	}
}
