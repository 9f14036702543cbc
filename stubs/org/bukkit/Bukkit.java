// Bukkit API and server stand-in.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
	static Map<String, Player> players = new LinkedHashMap<>();
	static Listener listener;

	/**
	 * Bukkit.getServer returns the running Server, whereas here a fresh Bukkit object stands in as
	 * server and plugin manager.
	 */
	public static Bukkit getServer(){ return new Bukkit(); }
	public Bukkit getPluginManager(){ return this; }
	public void registerEvents(Listener l, JavaPlugin p){ listener = l; }
	public CommandSender getConsoleSender(){ return System.out::println; }
	public Logger getLogger(){ return Logger.getGlobal(); }

	/**
	 * Returns nothing, unlike Bukkit's broadcastMessage, which returns the recipient count.
	 */
	public static void broadcastMessage(String m){ players.values().forEach(p -> p.sendMessage(m)); }

	public static void main(String[] args) throws Exception{
		players.clear();
		for (String a : args){
			String[] n = (a + ":").split(":", -1);
			players.put(n[0], new Player(n[0], List.of(n[1].split(","))));
		}
		var yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		var in = new Scanner(System.in);
		while (in.hasNextLine()){
			String[] w = in.nextLine().split(" ", 2);
			Player p = players.get(w[0]);
			if (w.length < 2) continue;
			String[] c = w[1].replaceFirst("^/", "").split(" ");
			if (w[1].startsWith("/") && yml.containsKey(c[0])){
				plugin.onCommand(p == null ? getServer().getConsoleSender() : p, () -> c[0], c[0], Arrays.copyOfRange(c, 1, c.length));
				continue;
			}
			if (p == null) continue;
			var e = new AsyncPlayerChatEvent(p);
			for (var m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, e);
			if (!e.isCancelled()) broadcastMessage("<" + p.getName() + "> " + w[1]);
		}
		plugin.onDisable();
	}
}
