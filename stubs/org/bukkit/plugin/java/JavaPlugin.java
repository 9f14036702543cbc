// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.command.*;

public abstract class JavaPlugin{
	/**
	 * Abstract here, whereas Bukkit's JavaPlugin gives empty defaults.
	 */
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender s, Command c, String l, String[] a);
}
