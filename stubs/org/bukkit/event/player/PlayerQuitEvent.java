// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * Builds its own default message, whereas Bukkit's constructor takes the message as an
	 * argument.
	 */
	public PlayerQuitEvent(Player player) { super(player, player.getDisplayName() + " left the game"); }

	public void setQuitMessage(String message) { this.message = message; }
}
