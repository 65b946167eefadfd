// Stand-in for the Bukkit API's Player: an online player; each change is printed and kept.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private Location location;
	public final Set<String> permissions = new HashSet<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Only names added to permissions count; in Bukkit an op also holds any permission that
	 * defaults to op, the default.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public World getWorld() {
		return location.world();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location loc) {
		System.out.println(name + " teleported to " + loc);
		location = loc;
	}

	public void addPotionEffect(PotionEffect effect) {
		System.out.println(name + " gets " + effect);
		effects.add(effect);
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
		messages.add(message);
	}
}
