// Stand-in of the Minecraft server's API: an arrow that a player shot.
package org.bukkit.entity;

public class Arrow extends Entity
{
}
