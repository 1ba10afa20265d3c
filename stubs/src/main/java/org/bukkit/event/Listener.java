// Stand-in of the Minecraft server's API: marks a class whose @EventHandler methods the plugin manager registers.
package org.bukkit.event;

public interface Listener
{
}
