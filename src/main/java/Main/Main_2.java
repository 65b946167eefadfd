/*
 * Runs six sender-issued game commands that act on a named online player or on given coordinates:
 * explosions, a teleport to a fixed low point, lightning, a wither effect and fireworks. onCommand
 * accepts only Player senders, then compares the command name against each case in turn. Each
 * branch checks a permission node or operator status, then the exact argument count. Where a
 * player name is given, it scans all online players case-insensitively. Returning false makes
 * Bukkit show the command's usage text, and every other path returns true.
 */
package Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main_2 extends JavaPlugin {

	public void onDisable() {
		System.out.println("LavaCommands Stopped");
	}

	public void onEnable() {
		System.out.println("LavaCommands Started");
	}
	
	/**
	 * False is returned only for a wrong argument count or a number that fails to parse. Denied
	 * permission, unknown player names and success all return true, so usage text never appears
	 * for them.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		
			if (sender instanceof Player) {
				Player player = (Player) sender;
				World world = player.getWorld();
				// One flag is shared by every lookup branch. A branch sets it to true before its
				// scan and clears it on any match, so "Player not found!" is sent only when no
				// online name equals the argument.
				boolean fail = false;
				
					//EXPLODE COMMAND PLAYER
				if (cmd.getName().equalsIgnoreCase("explodeplayer")) {
					if (player.hasPermission("LavaCommands.explodeplayer") || player.isOp()) {
						if (args.length == 2) {
							
							String playerName = args[0];
							String explosionsize = args[1];
				
							fail = true;
			
	        				// The loop does not stop at a match, so every online player whose name
	        				// equals the argument, ignoring case, is acted on.
	        				for (Player target : Bukkit.getOnlinePlayers()) {
	        				if (target.getName().equalsIgnoreCase(playerName)) {
	        					// A size that is not a number shows the usage text.
	        					try {
		        					// The explosion is created in the target's own world at the
		        					// target's position. For example, a size of "4" gives power
		        					// 4.0.
		        					target.getWorld().createExplosion(target.getLocation(), Float.parseFloat(explosionsize));
	        					} catch (NumberFormatException e) {
	        						return false;
	        					}
	        					fail = false;
	        				}
				
	        				}			
	        		
	        				if (fail) {
	        					player.sendMessage(ChatColor.RED + "Player not found!");
	        				}
	        				return true;
        			
						}
						return false;
		
					}
					else {
							// After the denial message, control falls through the remaining name
							// checks, none of which match, and ends at the final return true.
							player.sendMessage(ChatColor.RED + "You don't have the permissions for that!");
					}
		
				}
			
						//EXPLODE COMMAND COORDS
				if (cmd.getName().equalsIgnoreCase("explode")) {
					if (player.hasPermission("LavaCommands.explode") || player.isOp()) {
						if (args.length == 4) {
					
							String x = args[0];
							String y = args[1];
							String z = args[2];
							String explosionsize = args[3];
				
						Location loc;
						// A coordinate or size that is not a number shows the usage text.
						try {
							// The position is built in the sender's world, not in any target's
							// world. For example, "10 64 -5 3" explodes at (10, 64, -5) with power
							// 3.
							loc = new Location(world, Float.parseFloat(x), Float.parseFloat(y), Float.parseFloat(z));
					
							world.createExplosion(loc, Float.parseFloat(explosionsize));
						} catch (NumberFormatException e) {
							return false;
						}
					
						return true;
					
						}
						return false;	
					}
					else {
							player.sendMessage(ChatColor.RED + "You don't have the permissions for that!");
					}
				}
							//VOID COMMAND		
				if (cmd.getName().equalsIgnoreCase("void")) {
					if (player.hasPermission("LavaCommands.void") || player.isOp()) {
						if (args.length == 1) {
				
							String playerName = args[0];
			
							Location loc;
							// The destination is always x 0, y -90, z 0 in the sender's world. A
							// target in another world is therefore moved into the sender's world.
							loc = new Location(world, 0, -90, 0);
						
							fail = true;
	        				for (Player target : Bukkit.getOnlinePlayers()) {
	        					if (target.getName().equalsIgnoreCase(playerName)) {
	        					target.teleport(loc);
	        					fail = false;
	        					}

	        				}		
	        		
	        				if (fail) {
	        					player.sendMessage(ChatColor.RED + "Player not found!");
	        				}
	        				return true;
							
						}
						return false;	
					}
					else {
							player.sendMessage(ChatColor.RED + "You don't have the permissions for that!");
					}	
				}
							//LIGHTNING COMMAND
				if (cmd.getName().equalsIgnoreCase("lightning")) {
					if (player.hasPermission("LavaCommands.lightning") || player.isOp()) {
						if (args.length == 1) {
				
							String playerName = args[0];
							
							fail = true;
							for (Player target : Bukkit.getOnlinePlayers()) {
	        					if (target.getName().equalsIgnoreCase(playerName)) {
	        						target.getWorld().strikeLightning(target.getLocation());
	        						fail = false;
	        					}

	        				}		
	        		
	        				if (fail) {
	        					player.sendMessage(ChatColor.RED + "Player not found!");
	        				}
	        				return true;
				
				
						}
						return false;	
					}
					else {
							player.sendMessage(ChatColor.RED + "You don't have the permissions for that!");
					}
				}
							//WITHER COMMAND
				if (cmd.getName().equalsIgnoreCase("wither")) {
					if (player.hasPermission("LavaCommands.wither") || player.isOp()) {
						if (args.length == 1) {
					
						String playerName = args[0];
					
						fail = true;
	        					for (Player target : Bukkit.getOnlinePlayers()) {
	        						if (target.getName().equalsIgnoreCase(playerName)) {
	        							// The Bukkit constructor takes type, duration and
	        							// amplifier. That makes this a 30-tick effect, 1.5 seconds
	        							// at 20 ticks per second, at amplifier 20.
	        							target.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 30, 20));
	        								fail = false;
	        							}

	        						}		
	        		
	        					if (fail) {
	        					player.sendMessage(ChatColor.RED + "Player not found!");
	        					}
	        					return true;
							
						}
						return false;	
					}
					else {
							player.sendMessage(ChatColor.RED + "You don't have the permissions for that!");
					}	
				}
							//GRATULATE COMMAND
				if (cmd.getName().equalsIgnoreCase("gratulate")) {
					if (player.hasPermission("LavaCommands.gratulate") || player.isOp()) {
						if (args.length == 1) {
				
							String playerName = args[0];
			
	        				fail = true;
	        				for (Player target : Bukkit.getOnlinePlayers()) {
	        					if (target.getName().equalsIgnoreCase(playerName)) {
	        						target.sendMessage(ChatColor.GREEN + "Gratulations!");
		        					// Nine fireworks are spawned, for n from 0 through 8, all at
		        					// the target's current location. The flag is cleared inside
		        					// this inner loop on every pass.
		        					for (int n = 0; n < 9; n++) {
				        				target.getWorld().spawnEntity(target.getLocation(), EntityType.FIREWORK);
				        				fail = false;

		        		
	        						}
	        					}
	        				}	
	        		
	        				if (fail) {
	        					player.sendMessage(ChatColor.RED + "Player not found!");
	        				}
	        				return true;
							
						}
						return false;	
					}
					else {
							player.sendMessage(ChatColor.RED + "You don't have the permissions for that!");
					}	
				}
			// Reached when no command name matched, or after a permission denial. Returning true
			// suppresses usage text.
			return true;
		}
		// Non-player senders, such as the console, get only a line on standard output, and no
		// command runs.
		System.out.println("Player command!");
 		return true;
	}
}
