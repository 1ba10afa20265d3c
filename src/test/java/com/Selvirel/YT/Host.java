/*
 * Runs host.Console on the lines with System.out swapped for a UTF-8 buffer, restored in finally
 * even if the run throws, and returns the transcript that after slices.
 */
package com.Selvirel.YT;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import host.Console;

/**
 * Runs the console on typed lines, loading Main from plugin.yml into the given plugins folder,
 * and hands back what it printed.
 */
final class Host
{
	private Host()
	{
	}
	
	static String run(File pluginsDir, String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			new Console(pluginsDir).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally
		{
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}
	
	/**
	 * What the first given input line printed, up to the next input line or the stop.
	 */
	static String after(String out, String line)
	{
		// Skips the echo "> line\n" (hence +3) and cuts at the next echo or the stop; the added
		// newlines make a silent line yield "", as "> a\n> b" after "a" does.
		String rest = "\n" + out.substring(out.indexOf("> " + line + "\n") + line.length() + 3) + "\n> ";
		return rest.substring(1, rest.replace("\n[server] disabled FFA", "\n> ").indexOf("\n> ") + 1);
	}
}
