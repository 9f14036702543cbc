// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, java.util.List<String> perms) implements CommandSender{
	public String getName(){ return name; }
	/**
	 * Checks only listed nodes, ignoring operator status and defaults.
	 */
	public boolean hasPermission(String perm){ return perms.contains(perm); }
	public void sendMessage(String m){ System.out.println("[" + name + "] " + m); }
}
