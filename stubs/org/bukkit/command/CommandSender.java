// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender{
	void sendMessage(String m);
	default String getName(){ return "CONSOLE"; }
	/**
	 * Defaults to granting everything, unlike Bukkit's abstract method.
	 */
	default boolean hasPermission(String p){ return true; }
}
