// Stand-in for the Bukkit API: a chat colour, written into a message as the section sign and its code.
package org.bukkit;

public enum ChatColor {
	LIGHT_PURPLE('d'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
