// Stand-in for the Bukkit API: a world, with its weather and time of day.
package org.bukkit;

public interface World {
	String getName();

	void setStorm(boolean storm);

	void setTime(long time);
}
