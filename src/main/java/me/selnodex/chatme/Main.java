/*
 * Adds two moderator commands to a Bukkit server: one clears chat by flooding blank lines, the
 * other toggles a server-wide chat mute. The command handler flips the static mutechat flag. The
 * chat listener reads that flag to cancel messages from players without chatme.mute.
 */
package me.selnodex.chatme;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Starts false on load, so chat is open until someone runs mutechat.
	 */
	public static boolean mutechat = false;
	
	public void onEnable(){
		// Without registering this listener, onPlayerChat never fires and a mute would have no
		// effect.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "[ChatMe] "
				+ ChatColor.YELLOW.toString() + ChatColor.BOLD + "Plugin by ExampleDev");
	}
	
	public void onDisable(){
		Bukkit.getServer().getLogger().info(ChatColor.YELLOW + "Plugin has disabled!");
	}
	
	/**
	 * Both command names are checked in turn. Returning true in every case stops Bukkit from
	 * printing the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("clearchat")){
			if (sender.hasPermission("chatme.clear")){
				// Push earlier messages out of view with blank lines
				for (int i=0; i<75; i++) {
					   Bukkit.broadcastMessage(" ");
					   Bukkit.broadcastMessage(" ");
				}
				Bukkit.broadcastMessage(ChatColor.GOLD + "[ChatMe] " + ChatColor.YELLOW + "Chat has been cleared by " + ChatColor.DARK_RED + sender.getName() + ChatColor.YELLOW + "!");
			}else if (!sender.hasPermission("chatme.clear")){
				sender.sendMessage(ChatColor.GOLD + "[ChatMe] " + ChatColor.RED + "You don't have permission to do that!");
			}
		}
		if (cmd.getName().equalsIgnoreCase("mutechat")){
			if (sender.hasPermission("chatme.mute")){
				// Each permitted run flips the flag and announces the new state along with the
				// sender's name.
				if (mutechat){
					mutechat = false;
					Bukkit.broadcastMessage(ChatColor.GOLD + "[ChatMe] " + ChatColor.YELLOW + "Chat has been unmuted by " + ChatColor.DARK_RED + sender.getName() + ChatColor.YELLOW + "!");
				}else{
					mutechat = true;
					Bukkit.broadcastMessage(ChatColor.GOLD + "[ChatMe] " + ChatColor.YELLOW + "Chat has been muted by " + ChatColor.DARK_RED + sender.getName() + ChatColor.YELLOW + "!");
				}
			}else if (!sender.hasPermission("chatme.mute")){
				sender.sendMessage(ChatColor.GOLD + "[ChatMe] " + ChatColor.RED + "You don't have permission to do that!");
			}
		}
		
		

		return true;
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
			if (mutechat){
				// Players with chatme.mute can still talk while chat is muted; everyone else has
				// the message cancelled and gets a private notice instead.
				if (!p.hasPermission("chatme.mute")){
    				e.setCancelled(true);
					p.sendMessage(ChatColor.GOLD + "[ChatMe] " +ChatColor.YELLOW + "Chat is currently halted!");
				}
			}
	}
	
	
	
}
