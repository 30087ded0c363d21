/*
 * Replaces the server's built-in join and quit messages with multi-line messages read from the
 * plugin config. On enable it seeds config defaults, rewrites a help text in the data folder, then
 * registers itself for player join and quit events. Each handler reads a string list, turns the
 * colour token into the section sign and the name placeholder into the player's display name, and
 * joins the lines with newlines.
 */
package org.torvemex.LoginMessage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class LoginMessage extends JavaPlugin implements Listener{
	
	//Get the server and plugin run
	public void onEnable() {
		// Defaults are written first because the handlers read these config keys on every event.
		loadConfiguration();
		createAndWriteTextFile();
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	
	//When a player joins, send them a message
	@EventHandler
	public void onLogin(PlayerJoinEvent e)
	{
		// Clearing the built-in line means only the configured lines are shown.
		e.setJoinMessage(null);
		List<String> brmessages = this.getConfig().getStringList("login-broadcast");
		String brmsg = "";
		for(String s : brmessages) {
			s = s.replaceAll("&color&", "§");
			s = s.replace("<playername>", e.getPlayer().getDisplayName());
			brmsg += s + "\n";
		}
		// An empty list leaves the string empty, so nothing is sent; a one-line list such as Hi
		// yields Hi followed by a newline.
		if(!brmsg.isEmpty()) Bukkit.broadcastMessage(brmsg);
		
		List<String> messages = this.getConfig().getStringList("login-message");
		String msg = "";
		for(String s : messages) {
			s = s.replaceAll("&color&", "§");
			s = s.replace("<playername>", e.getPlayer().getDisplayName());
			msg += s + "\n";
		}
		if(!msg.isEmpty()) e.getPlayer().sendMessage(msg);	
	}

	//Disable the leave message then send one from what is in the config
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		// As on join, the built-in quit line is cleared before the configured one is sent.
		e.setQuitMessage(null);
		List<String> msgs = this.getConfig().getStringList("logout-broadcast");
		String msg = "";
		for(String s : msgs) {
			s = s.replaceAll("&color&", "§");
			s = s.replace("<playername>", e.getPlayer().getDisplayName());
			msg += s + "\n";
		}
		if(!msg.isEmpty()) Bukkit.broadcastMessage(msg);
	}
	
	//Make the config
	public void loadConfiguration() {
		String[] loginlist = {"&color&fWelcome to the server, &color&a<playername>&color&f!"};
		getConfig().addDefault("login-message", Arrays.asList(loginlist));
		
		String[] loginbrlist = {"&color&fLook Everyone! &color&a<playername> &color&fjust joined!"};
		getConfig().addDefault("login-broadcast", Arrays.asList(loginbrlist));
		
		String[] leavelist = {"&color&a<playername> &color&fhas left the game!"};
		getConfig().addDefault("logout-broadcast", Arrays.asList(leavelist));
		
		// Copying defaults adds only missing keys, so saveConfig keeps the values already in the
		// file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void createAndWriteTextFile() {
		File file = new File(getDataFolder() + "/help.txt");
		try {
			if(file.exists() == false) {
			    file.createNewFile();
			}
			// The writer does not append, so help.txt is overwritten on each enable.
			FileWriter fw = new FileWriter(file);
			fw.write("---Login Message help---\n" + System.lineSeparator() + "'<playername>' Will be replaced with the name of the player who just logged in." + System.lineSeparator() + "'&color&' Can be used to change the colour of the text. Works the same as '§'" + System.lineSeparator() + System.lineSeparator() + "Each line in the config file message will be displayed as a new line ingame. Each line must begin with a '-'");
			fw.flush();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
