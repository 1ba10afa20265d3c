// Stand-in of the Minecraft server's API: the weather is about to change.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event
{
}
