// Stand-in of the Minecraft server's API: colour codes in text.
package org.bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatColor
{
	private ChatColor()
	{
	}
	
	/**
	 * Turns the given char before a colour or format code (0-9, a-f, k-o, r, either case) into §
	 * with the code in lower case. Any other use of the char stays as it is.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		Matcher code = Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])",
				Pattern.CASE_INSENSITIVE).matcher(text);
		StringBuffer out = new StringBuffer();
		while (code.find())
		{
			code.appendReplacement(out, "§" + code.group(1).toLowerCase());
		}
		code.appendTail(out);
		return out.toString();
	}
}
