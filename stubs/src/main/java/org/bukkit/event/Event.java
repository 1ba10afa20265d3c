// Stand-in of the Minecraft server's API: something that happened on the server, which handlers may cancel.
package org.bukkit.event;

public abstract class Event
{
	/**
	 * Every event can be cancelled here; in Bukkit only events that implement Cancellable can.
	 */
	private boolean cancelled;
	
	public boolean isCancelled()
	{
		return cancelled;
	}
	
	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
