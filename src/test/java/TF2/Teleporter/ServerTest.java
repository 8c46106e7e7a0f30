/*
 * Checks the server's frequency registry and how it keeps each client's list of frequencies up to
 * date. The tests cover which events send the whole list again, how links survive a restart, how a
 * legacy file is converted, and the debug dumps. Each test starts a new single-player Game in a
 * temporary folder.
 */
package TF2.Teleporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import TF2.Teleporter.client.TF2TeleporterDBClient;
import TF2.Teleporter.common.PacketHandler;
import TF2.Teleporter.common.TF2TeleporterDBServer;
import TF2.Teleporter.common.TF2TeleporterMod;
import TF2.Teleporter.common.TileEntityTF2Teleporter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.server.ServerConfigurationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.EntityPlayerMP;
import unnamed.ur;

public class ServerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Game game;

	@Before
	public void startGame() throws Exception
	{
		game = new Game(folder.getRoot());
	}

	@Test
	public void theClientListIsRequestedAndSentOnLoginChangeOfDimensionRespawnAndLinkEachTimeWhole() throws Exception
	{
		game.pair(0, 0, 6, 6, 1, false);
		// With the client list cleared, a single tick is enough for the client to have the list
		// back, so 6 64 6 reads as active again.
		TF2TeleporterDBClient.frequencies = null;
		game.tick(1);
		assertTrue(TF2TeleporterMod.proxy.isTeleporterActive(6, 64, 6));

		EntityPlayerMP player = (EntityPlayerMP) game.mc.g.copy;
		ServerConfigurationManager players = game.mc.server.getConfigurationManager();
		// Frequencies are kept per dimension. The teleporter placed in the nether at 0 64 0 is set
		// to 5 there, while the overworld one at the same spot keeps 1. Each change of dimension
		// replaces the client list with that dimension's list, so 6 64 6 reads -1 in the nether
		// and 1 again after the respawn.
		players.transferPlayerToDimension(player, -1);
		game.mc.useItem(new ur(TF2TeleporterMod.teleporterItemBlue, 1), 0, 63, 0, 1);
		PacketHandler.sendAddFrequency(5, 0, 64, 0);
		players.transferPlayerToDimension(player, 0);
		assertEquals(1, TF2TeleporterDBClient.getFrequency(0, 64, 0));
		players.transferPlayerToDimension(player, -1);
		assertEquals(5, TF2TeleporterDBClient.getFrequency(0, 64, 0));
		assertEquals(-1, TF2TeleporterDBClient.getFrequency(6, 64, 6));
		players.respawn(player);
		assertEquals(1, TF2TeleporterDBClient.getFrequency(6, 64, 6));

		// Frequency x / 2 + 10 pairs x = 0 and 1 on 10, up to x = 48 and 49 on 34, and leaves x =
		// 50 alone on 35. Linking the teleporter at 51 to 35 then checks that a large list still
		// arrives whole.
		for (int x = 0; x < 51; x++)
		{
			game.place(x, 64, 20, false);
			game.serverTile(x, 64, 20).addNewFrequency(10 + x / 2);
		}
		game.place(51, 64, 20, false);
		game.link(51, 64, 20, 35);
		assertEquals(35, TF2TeleporterDBClient.getFrequency(51, 64, 20));

		// The list is cleared before the world reopens, so it must come back on login.
		game.mc.closeWorld();
		TF2TeleporterDBClient.frequencies = null;
		game.mc.openWorld("World", "Player");
		assertTrue(TF2TeleporterMod.proxy.isTeleporterActive(6, 64, 6));
	}

	@Test
	public void afterARestartALinkedPairFarFromThePlayerTeleportsAndAnUnlinkedTeleporterStaysUnlinked() throws Exception
	{
		game.pair(100, 100, 120, 120, 1, false);
		game.place(104, 64, 104, false);
		game.tick(2);
		game.mc.closeWorld();
		game.mc.openWorld("World", "Player");

		assertTrue(game.serverTile(120, 64, 120).isActive());
		assertNull(game.serverTile(104, 64, 104).getCurrentFrequency());
		game.mc.walkTo(100.5D, 64.3D, 100.5D);
		// The 33rd tick on a pad is the one that moves the player, so after 33 ticks the player is
		// at the far end, x 120.5.
		game.tick(33);
		assertEquals(120.5D, game.mc.g.posX, 0D);
	}

	@Test
	public void aLegacyFileLinksThePairAtStartIsDeletedAndTheNewFileWritten() throws Exception
	{
		game.pair(100, 100, 120, 120, 1, false);
		game.tick(2);
		game.mc.closeWorld();
		// The server keeps the locations in teleporterLocations.dat in the world folder. The test
		// deletes that file and writes a legacy teleporterLocations0.dat instead.
		File current = new File(game.mc.server.getWorldFolder(), "teleporterLocations.dat");
		File legacy = new File(game.mc.server.getWorldFolder(), "teleporterLocations0.dat");
		assertTrue(current.delete());
		try (DataOutputStream data = new DataOutputStream(Files.newOutputStream(legacy.toPath())))
		{
			// The legacy file holds four ints. 6 and 7 are 100 and 120 divided by 16, taken from
			// the pair's positions, and from them the server links the pair when it starts.
			for (int chunk : new int[] {6, 6, 7, 7})
			{
				data.writeInt(chunk);
			}
		}

		game.mc.openWorld("World", "Player");
		assertTrue(game.serverTile(100, 64, 100).isActive());
		// The legacy file is gone once the world opens, and the new file exists after the first
		// tick.
		assertFalse(legacy.exists());
		game.tick(1);
		assertTrue(current.exists());
	}

	@Test
	public void theDebugDumpsPrintBothRegistriesAndTheQueriesAnswer() throws Exception
	{
		game.pair(0, 0, 6, 6, 1, false);
		game.place(10, 64, 0, false);
		game.link(10, 64, 0, 2);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			TF2TeleporterDBServer.printFrequencies();
			TF2TeleporterDBClient.printFrequencies();
		}
		finally
		{
			System.setOut(out);
		}

		// The server dump lists each frequency per world with its teleporters as tp1 and tp2;
		// frequency 2 has only tp1. The client dump prints one " f: " line per frequency.
		String[] lines = {"world: 0 f: 1", "tp1 x: 0 z: 0", "tp2 x: 6 z: 6", "world: 0 f: 2", "tp1 x: 10 z: 0", " f: 1", " f: 2"};
		for (String line : lines)
		{
			assertTrue(line, printed.toString().contains(line + System.lineSeparator()));
		}
		// -1 is the number of the nether world; 0 is the number of the world held in game.mc.e.
		assertEquals(-1, TF2TeleporterDBServer.getDimensionIDforWorld(game.mc.server.worldServerForDimension(-1)));
		assertEquals(0, TF2TeleporterDBServer.getDimensionIDforWorld(game.mc.e));
		TileEntityTF2Teleporter linked = game.serverTile(0, 64, 0), alone = game.serverTile(10, 64, 0);
		// isFull is asked of one teleporter's frequency with another teleporter. Frequency 1
		// already holds both ends, so it is full for the lone teleporter. Frequency 2 holds only
		// one end, so it is not full for the linked one.
		assertTrue(linked.getCurrentFrequency().isFull(alone));
		assertFalse(alone.getCurrentFrequency().isFull(linked));
	}
}
