// Stand-in for a Bukkit server: loads a plug-in by its plugin.yml and runs the commands typed on standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;

	public Server(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, entry) -> commands.put(name.toLowerCase(), new Command(name, entry.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		Bukkit.players.clear();
		plugin.onEnable();
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op, new Location(world, 10 * Bukkit.players.size(), 64, 0));
		Bukkit.players.add(player);
		return player;
	}

	public void dispatch(CommandSender sender, String line) {
		// The first character is dropped unchecked, so each line needs its slash; Bukkit's
		// dispatchCommand takes the line without one.
		String[] words = line.substring(1).split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage(command.usage().replace("<command>", words[0]));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	public void disable() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		for (int i = 1; i < args.length; i++)
			server.join(args[i].split(":")[0], args[i].endsWith(":op"));
		CommandSender console = message -> System.out.println("to console: " + message);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			CommandSender sender = line[0].equals("console") ? console : null;
			for (Player player : Bukkit.players)
				if (player.getName().equals(line[0]))
					sender = player;
			if (sender == null || line.length < 2)
				System.out.println("Unknown sender.");
			else
				server.dispatch(sender, line[1]);
		}
		server.disable();
	}
}
