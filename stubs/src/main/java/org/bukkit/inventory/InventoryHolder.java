// Stand-in of the Minecraft server's API: what an inventory belongs to; the plugin's kit menu belongs to nothing.
package org.bukkit.inventory;

public interface InventoryHolder
{
}
