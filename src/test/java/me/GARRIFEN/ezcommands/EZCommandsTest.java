package me.GARRIFEN.ezcommands;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plugin's commands on the stand-in server, which loads it from plugin.yml.
 */
public class EZCommandsTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	ByteArrayOutputStream printed = new ByteArrayOutputStream();

	String run(String line) throws Exception {
		// A new server per call also creates and enables a new plugin instance, so the config is
		// read again from the folder's current config.yml.
		Server server = new Server(plugins.getRoot(), new Player("Alice", "ezcommands.fakeop", "ezcommands.fakejoin", "ezcommands.fakeleave"), new Player("Bob"));
		printed.reset();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server.dispatch(line);
		return printed.toString("UTF-8");
	}

	@Test
	public void fakeopTellsOnlyTheTarget() throws Exception {
		assertEquals("[to Bob] §7§o[Server: Made Bob a server operator]\n[to Alice] §aFake-opped Bob.\n", run("Alice fakeop b"));
	}

	@Test
	public void fakejoinBroadcasts() throws Exception {
		assertEquals("[to Alice] §eBob joined the game\n[to Bob] §eBob joined the game\n[to console] §eBob joined the game\n[to Alice] §aFaked a join of Bob.\n", run("Alice fakejoin Bob"));
	}

	@Test
	public void fakeleaveBroadcasts() throws Exception {
		assertEquals("[to Alice] §eBob left the game\n[to Bob] §eBob left the game\n[to console] §eBob left the game\n[to Alice] §aFaked a leave of Bob.\n", run("Alice fakeleave Bob"));
	}

	@Test
	public void mistakesAreAnsweredToTheSender() throws Exception {
		assertEquals("[to Bob] §cBob, no permission.\n", run("Bob fakeop Alice"));
		assertEquals("[to Alice] §cAlice, usage: /fakejoin <player>\n", run("Alice fakejoin"));
		assertEquals("[to Alice] §cAlice, no such player online.\n", run("Alice fakeleave Zed"));
		assertEquals("", run("console fakeop Bob"));
	}

	@Test
	public void editedConfigIsUsedAfterRestart() throws Exception {
		// An empty line has fewer than two words, so dispatch returns at once, and this run only
		// writes the default config.yml so it can be edited.
		run("");
		Path config = plugins.getRoot().toPath().resolve("EZCommands/config.yml");
		// The edited text takes effect on the next run only because that run builds a plugin that
		// loads the file anew.
		Files.writeString(config, Files.readString(config).replace("usage", "try"));
		assertEquals("[to Alice] §cAlice, try: /fakejoin <player>\n", run("Alice fakejoin"));
	}
}
