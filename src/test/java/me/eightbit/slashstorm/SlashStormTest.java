package me.eightbit.slashstorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.ConsoleServer;
import org.junit.Before;
import org.junit.Test;

// Drives the plug-in as the stand-in server loads it from plugin.yml, with alice an op and bob not.
public class SlashStormTest {
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private ConsoleServer server;

	@Before
	public void start() throws ReflectiveOperationException {
		System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
		server = new ConsoleServer("alice");
	}

	// what the console printed for one typed line
	private String run(String line) {
		console.reset();
		server.dispatch(line);
		return console.toString(StandardCharsets.UTF_8);
	}

	// an op's command changes the player's own world, or the named one and not the player's, and says so;
	// a world that doesn't exist is refused
	private void check(String command, String message, String log, String change) {
		assertEquals("[alice] \u00a7cError: World nowhere does not exist.\n", run("alice /" + command + " nowhere"));
		for (String world : new String[] {"world", "world_nether"})
			assertEquals("[alice] \u00a7d" + message + " in " + world + "\n" + world + ": " + change + "\n[SlashStorm] alice " + log + " in " + world + "\n",
					run("alice /" + command + (world.equals("world") ? "" : " " + world)));
	}

	@Test
	public void enableAndDisableLogTheVersion() {
		assertEquals("[SlashStorm] v1.0 enabled.\n", console.toString(StandardCharsets.UTF_8));
		console.reset();
		server.stop();
		assertEquals("[SlashStorm] v1.0 disabled.\n", console.toString(StandardCharsets.UTF_8));
	}

	@Test
	public void storm() {
		check("storm", "Set the weather to stormy", "set the weather to stormy", "storm true");
	}

	@Test
	public void sun() {
		check("sun", "Set the weather to sunny", "set the weather to sunny", "storm false");
	}

	@Test
	public void day() {
		check("day", "Set the time to day", "set the time to day", "time 0");
	}

	@Test
	public void night() {
		check("night", "Set the time to night", "set the time to night", "time 12000");
	}

	@Test
	public void midday() {
		check("midday", "Set time to midday", "set the time to midday", "time 6000");
	}

	@Test
	public void midnight() {
		check("midnight", "Set the time to midnight", "set the time to midnight", "time 18000");
	}

	// nothing changes for the console, a player who is not op, or too many arguments
	@Test
	public void refusals() {
		assertEquals("This command can only be run by a player.\n", run("console /storm"));
		assertEquals("[bob] \u00a7cYou don't have permission to use this command.\n", run("bob /day"));
		assertEquals("[bob] \u00a7cError: You don't have permission to use this command.\n", run("bob /midday"));
		assertEquals("[alice] \u00a7cError: Too many arguments.\n", run("alice /sun world extra"));
	}
}
