// Stand-in of the Minecraft server's API: a command that plugin.yml declares; its plugin runs it until another executor is set.
package org.bukkit.command;

public class PluginCommand extends Command
{
	private final String usage;
	private CommandExecutor executor;
	
	public PluginCommand(String name, String usage, CommandExecutor executor)
	{
		super(name);
		this.usage = usage;
		this.executor = executor;
	}
	
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	
	/**
	 * Runs the executor. When it returns false, the usage text from plugin.yml is sent, if there
	 * is one; when it throws, the sender is told and the error is logged.
	 */
	public void execute(CommandSender sender, String label, String[] args)
	{
		try
		{
			// Unlike Bukkit, no permission test runs before the executor, and a usage of several
			// lines goes out as one message.
			if (!executor.onCommand(sender, this, label, args) && !usage.isEmpty())
			{
				sender.sendMessage(usage.replace("<command>", label));
			}
		} catch (RuntimeException e)
		{
			System.out.println("[server] Unhandled exception executing command '" + label + "': " + e);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
	}
}
