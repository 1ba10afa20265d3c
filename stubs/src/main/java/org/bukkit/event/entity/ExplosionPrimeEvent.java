// Stand-in of the Minecraft server's API: something is about to explode.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class ExplosionPrimeEvent extends Event
{
}
