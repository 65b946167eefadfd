// Stand-in for the Bukkit API's Command: a plugin.yml command, with its name and usage.
package org.bukkit.command;

public record Command(String name, String usage) {
	public String getName() {
		return name;
	}
}
