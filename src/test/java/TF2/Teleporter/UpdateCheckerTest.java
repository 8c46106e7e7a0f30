/*
 * Checks the update check against a list file whose address is set in the TF2Teleporter.updateURL
 * property. The tests cover the client's chat line, the dedicated server's single log line, and
 * the cases that find no update. The property is global, so each test sets or clears it before the
 * check runs.
 */
package TF2.Teleporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import TF2.Teleporter.common.TF2TeleporterMod;
import TF2.Teleporter.common.UpdateChecker;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.LogRecord;

import net.minecraft.server.MinecraftServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpdateCheckerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the lines to a new file and sets the property to its file URI, so the list is read
	 * like any URL.
	 */
	private void updateList(String... lines) throws IOException
	{
		File list = folder.newFile();
		Files.write(list.toPath(), List.of(lines));
		System.setProperty("TF2Teleporter.updateURL", list.toURI().toString());
	}

	@Test
	public void theClientShowsAChatLineAfterItsFirstTickWithAPlayerUnlessTheListNamesThisVersion() throws Exception
	{
		// The mod's entry is found after another mod's line. 1.5.0 differs from the running
		// version, so after three ticks the chat holds the line, with the §b formatting prefix. A
		// list naming 1.4.6 gives no line.
		updateList("OtherMod=2.0", "TF2Teleporter=1.5.0");
		Game game = new Game(folder.newFolder());
		game.tick(3);
		assertEquals(List.of("\u00A7b New update available for TF2Teleporter!"), game.mc.g.chat);

		updateList("TF2Teleporter=1.4.6");
		game = new Game(folder.newFolder());
		game.tick(1);
		assertEquals(List.of(), game.mc.g.chat);
	}

	@Test
	public void aDedicatedServerLogsTheUpdateOnce() throws Exception
	{
		updateList("TF2Teleporter=1.5.0");
		List<LogRecord> log = Game.captureLog();
		Loader.preInit(TF2TeleporterMod.class, Side.SERVER, folder.getRoot());
		Loader.init();
		MinecraftServer server = new MinecraftServer(folder.getRoot(), "world", false);
		server.start();
		// The server ticks twice but logs one line, because the checker only checks on its first
		// tick.
		server.tick();
		server.tick();

		assertEquals(List.of("New update available for TF2Teleporter!"), log.stream().map(LogRecord::getMessage).toList());
	}

	@Test
	public void noUpdateIsFoundWithoutASettingOrWithAnUnreadableListOrOneWithoutTheMod() throws Exception
	{
		// Without the property the check returns false, and a list without the mod's name does
		// too.
		System.clearProperty("TF2Teleporter.updateURL");
		assertFalse(UpdateChecker.check_version("TF2Teleporter", "1.4.6"));
		updateList("OtherMod=2.0");
		assertFalse(UpdateChecker.check_version("TF2Teleporter", "1.4.6"));

		// A missing file cannot be read: the exception is caught, the check finds nothing, and no
		// chat line appears.
		System.setProperty("TF2Teleporter.updateURL", new File(folder.getRoot(), "missing.txt").toURI().toString());
		Game game = new Game(folder.newFolder());
		game.tick(1);
		assertEquals(List.of(), game.mc.g.chat);
	}
}
