package de.elraria.multitablist;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MultiTablistTest {

	private static final String TABLIST = " header: \u00a76\u00a7lElraria\\n\u00a77Welcome! | footer: \u00a77Online: \u00a7e";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void createServer() throws Exception {
		Files.write(folder.newFile("server.properties").toPath(), "server-name=Elraria".getBytes());
		server = new StandInServer(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
	}

	private String output(String... lines) throws Exception {
		for (String line : lines)
			server.line(line);
		String output = out.toString("UTF-8");
		out.reset();
		return output;
	}

	private void writeConfig(String yaml) throws Exception {
		File config = new File(folder.getRoot(), "plugins/MultiTablist/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes());
	}

	@Test
	public void tablistIsSentOnJoinAndQuit() throws Exception {
		server.start(new File("target/classes"));
		// Bob's join resends the tab list to both players with count 2. On quit the event fires
		// before Alice is removed, so she still gets a tab list, which shows 1.
		assertEquals("MultiTablist (by Devon) enabled! v.1.0\n"
				+ "[Alice]" + TABLIST + "1\n"
				+ "[Alice]" + TABLIST + "2\n[Bob]" + TABLIST + "2\n"
				+ "[Alice]" + TABLIST + "1\n[Bob]" + TABLIST + "1\n", output("join Alice", "join Bob", "quit Alice"));
		server.stop();
		assertEquals("MultiTablist (by Devon) disabled! v.1.0\n", output());
	}

	@Test
	public void consoleReloadsConfig() throws Exception {
		writeConfig("Prefix_System: '[S] '\nTablistReloaded: '&aDone'\nTablist:\n  Header: [Old]");
		server.start(new File("target/classes"));
		output();
		assertEquals("[Alice] header: Old | footer: \n", output("join Alice"));
		writeConfig("TablistReloaded: '&bDone'\nTablist:\n  Header: ['&b%onlineplayers%', '%servername%']");
		// The reload resends the tab list with &b turned into §b, both list items joined by a
		// newline, 1 online and the name from server.properties. The prefix stays [S] although the
		// new file omits it.
		assertEquals("[Alice] header: \u00a7b1\\nElraria | footer: \n[S] \u00a7bDone\n", output("Tablist"));
	}

	@Test
	public void onlyPlayersWithPermissionReload() throws Exception {
		server.start(new File("target/classes"));
		output("join Alice", "join Bob Tablist.reload");
		writeConfig("TablistReloaded: Done\nTablist:\n  Footer: [New]");
		// Only Bob joined with Tablist.reload, and the lower-case command name still matches.
		assertEquals("[Alice] \u00a7cNo permission!\n", output("Alice: tablist"));
		assertEquals("[Alice] header:  | footer: New\n[Bob] header:  | footer: New\n[Bob] [MultiTablist] Done\n", output("Bob: tablist"));
	}
}
