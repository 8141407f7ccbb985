/*
 * Drives the plug-in end to end through typed lines. start deletes the saved config.yml, sends
 * System.out to an in-memory buffer, builds a new Server and loads the plug-in from the classes
 * directory; stop restores the stream. run returns just what its lines printed, edit rewrites one
 * key of config.yml on disk and saved parses that file, so tests can check both messages and
 * stored data.
 */
package BlockJump;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test loads target/classes in a new stand-in server, types lines and reads the output. */
class MainTest {
	/**
	 * JavaPlugin builds this same path from plugin.yml's name, relative to the working directory,
	 * so the tests and the plug-in read and write one file.
	 */
	private static final Path CONFIG = Path.of("plugins/BlockJump/config.yml");
	private static final PrintStream STDOUT = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// saveDefaultConfig copies the jar's defaults only when the file is missing, so without
		// this delete an edit from an earlier test would carry over.
		Files.deleteIfExists(CONFIG);
		// Redirected before the plug-in loads, so the startup log lines land in the buffer, where
		// the first test reads them without calling run.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server();
		JavaPlugin.load(new File("classes"));
	}

	@AfterEach
	void stop() {
		System.setOut(STDOUT);
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	private void edit(String key, String value) throws Exception {
		// (?m) lets ^ match at each line start, so only an unindented key is hit and the rest of
		// its line is replaced: edit("NoFallDamage", "false") turns that line into NoFallDamage:
		// false. A key that is not found leaves the file unchanged.
		Files.writeString(CONFIG, Files.readString(CONFIG).replaceAll("(?m)^" + key + ":.*", key + ": " + value));
	}

	private YamlConfiguration saved() throws Exception {
		YamlConfiguration yaml = new YamlConfiguration();
		yaml.loadFromString(Files.readString(CONFIG));
		return yaml;
	}

	@Test
	void startupRegistersListenersAndCommandAndWritesConfig() throws Exception {
		assertEquals("[BlockJump] Classi caricate con successo!\n[BlockJump] Comandi caricati con successo!\n", out.toString(StandardCharsets.UTF_8));
		assertEquals("SLIME_BLOCK", saved().getString("Blocco"));
	}

	@Test
	void consoleGetsNoPlayer() {
		assertEquals("console: §cSolo un giocatore può usare questo comando!\n", run("blockjump"));
	}

	@Test
	void hintsNeedUsePermission() {
		String hints = run("join alice op", "alice /blockjump");
		assertTrue(hints.contains("§e/blockjump reload") && hints.contains("§e/blockjump giveblock"));
		assertEquals("", run("join bob", "bob /blockjump"));
	}

	@Test
	void reloadRereadsConfigAndNeedsPermission() throws Exception {
		edit("Prefix", "'&eNuovo'");
		assertTrue(run("join alice op", "alice /blockjump reload", "alice /blockjump").contains("alice: §eNuovo §7Usa"));
		assertEquals("bob: §eNuovo §cNon hai il permesso!\n", run("join bob blockjump.use", "bob /blockjump reload"));
	}

	@Test
	void givenJumpBlockIsRecordedWherePlaced() throws Exception {
		// The block lands in slot 0, which getItemInHand returns, so the next place line sets a
		// SLIME_BLOCK.
		assertTrue(run("join alice op", "alice /blockjump giveblock").startsWith("alice inventory:\n  0: SLIME_BLOCK x1 §6§l* §f§oSLIME_BLOCK §6§l*\n"));
		assertTrue(run("alice place 3 64 -2").contains("Blocco del salto piazzato!"));
		YamlConfiguration saved = saved();
		assertEquals(3, saved.getInt("Coordinate.1.X"));
		assertEquals("world", saved.getString("Coordinate.1.Mondo"));
		edit("Blocco", "QUARTZ_BLOCK");
		// Once Blocco names QUARTZ_BLOCK and the config is reloaded, the held slime block no
		// longer counts, so nothing new is recorded.
		assertFalse(run("alice /blockjump reload", "alice place 5 64 0").contains("piazzato"));
		assertFalse(saved().contains("Coordinate.2"));
	}

	@Test
	void breakingLastRecordedJumpBlockDropsItsRecord() throws Exception {
		run("join alice op", "alice /blockjump giveblock", "alice place 0 64 0", "alice place 2 64 0", "alice /blockjump reload");
		assertEquals("alice: §6§lBlockJump §8» §cBlocco del salto rotto!\n".repeat(2), run("alice break 2 64 0", "alice break 0 64 0"));
		run("alice place 4 64 0");
		assertEquals(4, saved().getInt("Coordinate.1.X"));
		assertFalse(saved().contains("Coordinate.2"));
		// Block 4 is now record 1 and block 6 is record 2, and breaking block 4 is expected to
		// give no message.
		assertFalse(run("alice place 6 64 0", "alice break 4 64 0").contains("rotto"));
	}

	@Test
	void onlyJumpBlocksOutsideDisabledWorldsLaunch() {
		String jump = run("join alice op", "alice /blockjump giveblock", "alice place 0 63 0", "alice move world 0.5 64 0.5 90");
		// Yaw 90 makes getDirection (-1, 0, about 6e-17), so the expected x of -2.0 is twice the
		// direction's x, and the z rounds to 0.0.
		assertTrue(jump.endsWith("alice velocity -2.0 1.0 0.0\nalice hears ENTITY_SLIME_JUMP\nworld shows MOBSPAWNER_FLAMES 7\n"));
		// The move to 5.5 64 5.5 is over air, and in world_nether even a jump block under the
		// player must not launch.
		assertFalse(run("alice move world 5.5 64 5.5 0", "alice move world_nether 0.5 64 0.5 0", "alice place 0 63 0", "alice move world_nether 0.5 64 0.5 0").contains("velocity"));
	}

	@Test
	void unknownSoundDisablesPlugin() throws Exception {
		edit("Sound", "NO_SUCH_SOUND");
		assertTrue(run("join alice op", "alice /blockjump reload", "alice /blockjump giveblock", "alice place 0 63 0", "alice move world 0.5 64 0.5 0").endsWith("[BlockJump] Disabled\n"));
	}

	@Test
	void fallDamageFollowsNoFallDamage() throws Exception {
		assertEquals("alice damage cancelled\nalice damage not cancelled\n", run("join alice op", "alice damage FALL", "alice damage ENTITY_ATTACK"));
		edit("NoFallDamage", "false");
		assertTrue(run("alice /blockjump reload", "alice damage FALL").endsWith("alice damage not cancelled\n"));
		edit("NoFallDamage", "true");
		assertTrue(run("alice /blockjump reload", "alice damage ENTITY_ATTACK").endsWith("alice damage not cancelled\n"));
	}

	@Test
	void menuIsFilledForUsersOnly() {
		String menu = run("join alice op", "alice /blockjump menu");
		assertTrue(menu.startsWith("alice opens §c§lNavigatore\n  0: QUARTZ_BLOCK x1 §c\n"));
		for (String slot : new String[] { "2: YELLOW_STAINED_GLASS_PANE", "11: PINK_STAINED_GLASS_PANE", "20: BOOK x1 §aTest", "22: BOOK x1 §aTest", "24: BOOK x1 §aTest" })
			assertTrue(menu.contains("\n  " + slot), slot);
		assertEquals("", run("join bob", "bob /blockjump menu"));
	}

	@Test
	void onlyMenuClicksAreCancelled() {
		// Until the menu is opened, the player's view is their own inventory; /blockjump menu
		// swaps the view, so the next click hits the menu.
		assertEquals("alice click not cancelled\n", run("join alice op", "alice click 3"));
		assertTrue(run("alice /blockjump menu", "alice click 3").endsWith("alice click cancelled\n"));
	}
}
