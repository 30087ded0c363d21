// Bukkit server stand-in: enables the plug-in, then runs "join NAME" and "quit NAME" typed in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	/**
	 * Ignores the plugin argument, which Bukkit records as the listener's owner.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.init(server, new File("plugins", yml.getProperty("name")));
		plugin.onEnable();
		for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
			String[] words = console.nextLine().split(" ");
			Player player = new Player(words[words.length - 1]);
			PlayerEvent event = words[0].equals("join") ? new PlayerJoinEvent(player) : words[0].equals("quit") ? new PlayerQuitEvent(player) : null;
			if (event == null) continue;
			for (Listener listener : server.listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
			if (event.message != null) Bukkit.broadcastMessage(event.message);
		}
	}
}
