// Stand-in for the Bukkit API: a player on the server.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	World getWorld();

	boolean isOp();

	boolean hasPermission(String permission);
}
