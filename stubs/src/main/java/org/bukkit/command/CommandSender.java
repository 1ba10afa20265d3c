// Stand-in of the Minecraft server's API: whoever sends a command.
package org.bukkit.command;

public interface CommandSender
{
	String getName();
	
	void sendMessage(String message);
	
	boolean hasPermission(String node);
}
