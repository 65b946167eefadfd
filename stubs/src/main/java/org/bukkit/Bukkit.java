// Stand-in for the Bukkit API's Bukkit: the online players, a list that the server fills.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;

public final class Bukkit {
	static final List<Player> players = new ArrayList<>();

	public static List<Player> getOnlinePlayers() {
		return players;
	}
}
