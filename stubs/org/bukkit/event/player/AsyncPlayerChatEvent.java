// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent{
	Player p;
	boolean c;
	/**
	 * Holds no message, unlike Bukkit's event.
	 */
	public AsyncPlayerChatEvent(Player p){ this.p = p; }
	public Player getPlayer(){ return p; }
	public boolean isCancelled(){ return c; }
	public void setCancelled(boolean c){ this.c = c; }
}
