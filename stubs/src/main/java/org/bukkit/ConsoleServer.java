// Stand-in for the game server: it loads the plug-in from its plugin.yml, keeps three worlds and takes
// commands typed on standard input, one a line: "<sender> /<command> [args...]". The sender "console" is
// the console; any other name is a player standing in "world", op when the server was started with that name.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	private final List<String> ops;
	private final JavaPlugin plugin = JavaPlugin.load();

	// loads and enables the plug-in
	public ConsoleServer(String... ops) throws ReflectiveOperationException {
		this.ops = Arrays.asList(ops);
		for (String name : new String[] {"world", "world_nether", "world_the_end"})
			Bukkit.worlds.put(name, new StandInWorld(name));
		plugin.onEnable();
	}

	// runs one typed line
	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2)
			return;
		CommandSender sender = words[0].equals("console") ? message -> System.out.println(message) : new StandInPlayer(words[0]);
		String label = words[1].replaceFirst("^/", ""), name = label.toLowerCase();
		if (!plugin.getDescription().getCommands().containsKey(name)) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			plugin.onCommand(sender, new Command(name) {}, label, Arrays.copyOfRange(words, 2, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		ConsoleServer server = new ConsoleServer(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.dispatch(in.nextLine());
		server.stop();
	}

	private class StandInPlayer implements Player {
		private final String name;

		StandInPlayer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public World getWorld() {
			return Bukkit.getWorld("world");
		}

		public boolean isOp() {
			return ops.contains(name);
		}

		// nothing grants a permission, so each defaults to op
		public boolean hasPermission(String permission) {
			return isOp();
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}
	}

	private static class StandInWorld implements World {
		private final String name;
		private boolean storm;
		private long time;

		StandInWorld(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setStorm(boolean storm) {
			System.out.println(name + ": storm " + (this.storm = storm));
		}

		// the world keeps the relative time of day, so 24000 is tick 0
		public void setTime(long time) {
			System.out.println(name + ": time " + (this.time = time % 24000));
		}
	}
}
