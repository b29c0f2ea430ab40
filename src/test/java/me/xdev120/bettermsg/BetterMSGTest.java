package me.xdev120.bettermsg;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Runs the stand-in server with players Alice and Bob; & stands for the colour sign.
class BetterMSGTest {
	static final Path CONFIG = Path.of("plugins/BetterMSG/config.yml");

	/**
	 * Swaps System.in and System.out before starting the server, which reads until input runs out.
	 * The § sign is mapped back to & so expected replies stay readable, and every expected line
	 * must end in a newline.
	 */
	static void assertRun(String input, String replies) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, UTF_8));
		Server.main(new String[] {"Alice", "Bob"});
		assertEquals("[INFO] BetterMSG has been enabled.\n" + replies + "[INFO] BetterMSG has been disabled.\n", out.toString(UTF_8).replace('\u00a7', '&'));
	}

	/**
	 * Builds the two lines one private message prints, recipient first: msg("Alice", "Bob", "hi")
	 * gives "Bob <- [&cAlice&f->&9Bob&f] hi" and then the same line for Alice.
	 */
	static String msg(String from, String to, String message) {
		String line = " <- [&c" + from + "&f->&9" + to + "&f] " + message + "\n";
		return to + line + from + line;
	}

	@Test
	void enableWritesDefaultConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
		assertRun("", "");
		// The second line of the copied default config must hold this setting.
		assertEquals("usePermissions: false", Files.readAllLines(CONFIG).get(1));
	}

	@Test
	void msgFromPlayer() throws Exception {
		// The lowercase bob still finds Bob because the stub keys players by lowercased name.
		assertRun("Alice /msg bob hello there\n", msg("Alice", "Bob", "hello there"));
	}

	@Test
	void msgFromConsole() throws Exception {
		assertRun("console msg Bob hi there\n", msg("CONSOLE", "Bob", "hi there"));
	}

	@Test
	void msgToOfflinePlayerOrWithoutMessage() throws Exception {
		assertRun("Alice /msg Carol hi\nAlice /msg Bob\n", "Alice <- &cPlayer not found.\nAlice <- /msg <player> <message>\n");
	}

	@Test
	void bettermsgTogglesForConsoleAndOperators() throws Exception {
		assertRun("console /bettermsg\nBob /msg Alice hi\nconsole op Bob\nBob /bettermsg\nBob /msg Alice hi\n",
				"CONSOLE <- &cPlugin disabled.\nBob <- &cThe plugin is disabled. Run /bettermsg to enable.\nBob <- &aPlugin enabled.\n" + msg("Bob", "Alice", "hi"));
	}

	@Test
	void bettermsgRefusesOtherPlayers() throws Exception {
		assertRun("Bob /bettermsg\n", "Bob <- &cYou have to be a server operator to run that command.\n"
				+ "[WARNING] Player Bob tried to execute the command /bettermsg without being an operator.\n");
	}

	@Test
	void configGatesRefuseAllButOperators() throws Exception {
		// Bob is refused until the console ops him, since the stub's hasPermission grants
		// permissions only to operators.
		String input = "Bob /msg Alice hi\nconsole op Bob\nBob /msg Alice hi\n";
		Files.createDirectories(CONFIG.getParent());
		// Because the file already exists, saveDefaultConfig leaves it in place.
		Files.writeString(CONFIG, "usePermissions: true");
		assertRun(input, "Bob <- &cYou don't have the permissions to run this command. You need the cansendmsgs permission.\n" + msg("Bob", "Alice", "hi"));
		Files.writeString(CONFIG, "hasToBeOp: true");
		assertRun(input, "Bob <- &cYou have to be a server operator to run that command.\n" + msg("Bob", "Alice", "hi"));
		Files.delete(CONFIG);
	}
}
