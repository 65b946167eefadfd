// Stand-in for the Bukkit API's World: prints and keeps each explosion, lightning strike and spawned entity.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.EntityType;

public class World {
	public final List<String> events = new ArrayList<>();

	private void record(String event) {
		System.out.println(event);
		events.add(event);
	}

	public void createExplosion(Location loc, float power) {
		record("explosion " + power + " at " + loc);
	}

	public void strikeLightning(Location loc) {
		record("lightning at " + loc);
	}

	public void spawnEntity(Location loc, EntityType type) {
		record(type + " at " + loc);
	}
}
