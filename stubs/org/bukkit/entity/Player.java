// Bukkit API stand-in.
package org.bukkit.entity;

public class Player {
	private final String name;

	public Player(String name) { this.name = name; }

	public String getDisplayName() { return name; }

	public void sendMessage(String message) {
		// Prints to standard output instead of sending chat to a client.
		System.out.println("[" + name + "] " + message.strip());
	}
}
