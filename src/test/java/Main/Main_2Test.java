/*
 * Tests the plug-in named by the plugin.yml on the test class path through the stub server. Before
 * each test a fresh server loads and enables it, then Alice joins as op and Bob joins without op.
 * Each test dispatches command lines and checks what was recorded: world events, locations, potion
 * effects and messages.
 */
package Main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.potion.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Main_2Test {
	/**
	 * Every line but /explode names Alice as target; the text between the slash and the first
	 * space is the command name, reused for permission nodes and usage checks.
	 */
	static final String[] LINES = { "/explodeplayer Alice 4", "/explode 1 2 3 4", "/void Alice", "/lightning Alice", "/wither Alice", "/gratulate Alice" };
	Server server;
	Player alice, bob;

	@BeforeEach
	void load() throws Exception {
		server = new Server(getClass().getClassLoader());
		// Join order sets the start points: Alice at 0 64 0, then Bob at 10 64 0.
		alice = server.join("Alice", true);
		bob = server.join("Bob", false);
	}

	void assertEvents(String... events) {
		// Events compare in order, and only those of the server's own world.
		assertEquals(List.of(events), server.world.events);
	}

	@Test
	void enablesAndDisables() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		// A separate server is built after redirecting output, so its enable message is captured
		// too.
		new Server(getClass().getClassLoader()).disable();
		System.setOut(out);
		assertEquals(String.format("LavaCommands Started%nLavaCommands Stopped%n"), printed.toString());
	}

	@Test
	void explodePlayer() {
		// The mixed-case bOB checks that the target lookup ignores case.
		server.dispatch(alice, "/explodeplayer bOB 4");
		assertEvents("explosion 4.0 at " + bob.getLocation());
		// Bob moves into a new World, so the second explosion is recorded there and not in
		// server.world.
		bob.teleport(new Location(new World(), 1, 2, 3));
		server.dispatch(alice, "/explodeplayer Bob 4");
		assertEquals(List.of("explosion 4.0 at 1.0 2.0 3.0"), bob.getWorld().events);
	}

	@Test
	void explode() {
		server.dispatch(alice, "/explode 1 2 3 5");
		assertEvents("explosion 5.0 at 1.0 2.0 3.0");
	}

	@Test
	void voidTeleports() {
		server.dispatch(alice, "/void Bob");
		// The target goes to the fixed point 0 -90 0 of the server's world, not to a point
		// relative to Bob.
		assertEquals(new Location(server.world, 0, -90, 0), bob.getLocation());
	}

	@Test
	void lightning() {
		server.dispatch(alice, "/lightning Bob");
		assertEvents("lightning at " + bob.getLocation());
	}

	@Test
	void wither() {
		server.dispatch(alice, "/wither Bob");
		assertEquals(List.of(new PotionEffect(PotionEffectType.WITHER, 30, 20)), bob.effects);
	}

	@Test
	void gratulate() {
		server.dispatch(alice, "/gratulate Bob");
		assertEquals(List.of(ChatColor.GREEN + "Gratulations!"), bob.messages);
		assertEquals(Collections.nCopies(9, "FIREWORK at " + bob.getLocation()), server.world.events);
	}

	@Test
	void needsPermissionOrOp() {
		Location start = alice.getLocation();
		for (String line : LINES)
			server.dispatch(bob, line);
		// Bob is neither op nor holds any permission, so all six lines do nothing.
		assertEvents();
		assertEquals(start, alice.getLocation());
		assertTrue(alice.effects.isEmpty() && alice.messages.isEmpty());
		for (String line : LINES) {
			// For example "/void Alice" grants "LavaCommands.void".
			bob.permissions.add("LavaCommands." + line.substring(1, line.indexOf(' ')));
			server.dispatch(bob, line);
		}
		// All six refusals come from the first loop; once granted, the second loop adds none to
		// Bob.
		assertEquals(Collections.nCopies(6, ChatColor.RED + "You don't have the permissions for that!"), bob.messages);
		// 12 is one explosion each for /explodeplayer and /explode, one lightning and nine
		// fireworks; /void and /wither record no world event.
		assertEquals(12, server.world.events.size());
	}

	@Test
	void unknownPlayer() {
		for (String line : LINES)
			server.dispatch(alice, line.replace("Alice", "Carol"));
		// Five, since /explode names no player.
		assertEquals(Collections.nCopies(5, ChatColor.RED + "Player not found!"), alice.messages);
	}

	@Test
	void wrongArgumentCountShowsUsage() {
		for (String line : LINES) {
			String command = line.substring(0, line.indexOf(' '));
			// With no arguments the usage from plugin.yml comes back, with the typed label in
			// place of the placeholder.
			server.dispatch(alice, command);
			assertTrue(alice.messages.remove(0).startsWith(command + " <"));
		}
		assertEvents();
	}

	@Test
	void consoleChangesNothing() {
		Location start = bob.getLocation();
		List<String> console = new ArrayList<>();
		// The console is a lambda that only collects messages, so it is not a Player; the test
		// expects Bob unmoved and no reply.
		server.dispatch(console::add, "/void Bob");
		assertEquals(start, bob.getLocation());
		assertEquals(List.of(), console);
	}
}
