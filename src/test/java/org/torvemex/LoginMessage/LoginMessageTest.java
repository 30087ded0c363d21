/*
 * Checks the plug-in end to end by feeding console lines to the server's main method and comparing
 * what it prints and the config it writes. Each test starts with no config.yml or help.txt, so the
 * first run in a test writes and uses the defaults.
 */
package org.torvemex.LoginMessage;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class LoginMessageTest {
	private final Path config = Path.of("plugins/LoginMessage/config.yml");
	private final Path help = config.resolveSibling("help.txt");

	@Before
	public void reset() throws Exception {
		Files.deleteIfExists(config);
		Files.deleteIfExists(help);
	}

	/**
	 * Sends the console text as standard input and captures standard output while the server reads
	 * every line to the end, then restores the old output stream.
	 */
	private String run(String console) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setIn(new ByteArrayInputStream(console.getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void enable() throws Exception {
		run("");
		assertTrue(Files.exists(help));
		// The saved config keeps the &color& markers, which the join test shows printed as §
		// colour codes.
		assertEquals("login-message:\n- '&color&fWelcome to the server, &color&a<playername>&color&f!'\nlogin-broadcast:\n- '&color&fLook Everyone! &color&a<playername> &color&fjust joined!'\nlogout-broadcast:\n- '&color&a<playername> &color&fhas left the game!'\n", Files.readString(config));
	}

	@Test
	public void join() throws Exception {
		assertEquals("[everyone] §fLook Everyone! §a$am §fjust joined!\n[$am] §fWelcome to the server, §a$am§f!\n", run("join $am\n"));
		// The config edited here is read on the next run, and its empty login-broadcast list
		// leaves only the player's own greeting.
		Files.writeString(config, "login-broadcast: []\n");
		assertEquals("[Sam] §fWelcome to the server, §aSam§f!\n", run("join Sam\n"));
	}

	@Test
	public void quit() throws Exception {
		assertEquals("[everyone] §aAlex §fhas left the game!\n", run("quit Alex\n"));
	}
}
