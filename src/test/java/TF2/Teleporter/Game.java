package TF2.Teleporter;

import TF2.TeamAddon.common.TF2TeamAddon;
import TF2.Teleporter.client.TF2TeleporterDBClient;
import TF2.Teleporter.common.BlockTF2Teleporter;
import TF2.Teleporter.common.TF2TeleporterMod;
import TF2.Teleporter.common.TileEntityTF2Teleporter;

import cpw.mods.fml.common.FMLLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import net.minecraft.client.Minecraft;

import unnamed.ur;

/** A new single-player game with the mod loaded, in its own folder, before its first tick. */
public class Game
{
	public final Minecraft mc;

	public Game(File folder) throws Exception
	{
		// Each game is a new client session, which starts with the mod's statics as loaded.
		BlockTF2Teleporter.standOnCount = 0;
		BlockTF2Teleporter.playerMoved = true;
		TF2TeleporterDBClient.frequencies = null;
		TF2TeleporterMod.teamsEnabled = false;
		TF2TeamAddon.teams.clear();
		mc = new Minecraft(folder);
		mc.loadMod(TF2TeleporterMod.class);
		mc.openWorld("World", "Player");
	}

	public void tick(int times)
	{
		for (int i = 0; i < times; i++)
		{
			mc.tick();
		}
	}

	/** Uses a new teleporter item on the top of the block below x, y, z. */
	public boolean place(int x, int y, int z, boolean red)
	{
		return mc.useItem(new ur(red ? TF2TeleporterMod.teleporterItemRed : TF2TeleporterMod.teleporterItemBlue, 1), x, y - 1, z, 1);
	}

	/** Steps beside the teleporter, opens its screen, presses the buttons and returns what it draws; it stays open. */
	public List<String> screen(int x, int y, int z, String... buttons)
	{
		mc.walkTo(x + 0.5D, y, z - 0.5D);
		mc.activateBlock(x, y, z);
		for (String button : buttons)
		{
			mc.pressButton(button);
		}
		mc.seen.clear();
		mc.drawScreen();
		List<String> drawn = new ArrayList<>(mc.seen);
		mc.seen.clear();
		return drawn;
	}

	/** Chooses the frequency on an unlinked teleporter's screen and closes it. */
	public void link(int x, int y, int z, int frequency)
	{
		String[] presses = new String[frequency + 1];
		Arrays.fill(presses, ">");
		screen(x, y, z, presses);
		mc.closeScreen();
	}

	/** Places two teleporters at y 64 and links them. */
	public void pair(int x1, int z1, int x2, int z2, int frequency, boolean red)
	{
		place(x1, 64, z1, red);
		place(x2, 64, z2, red);
		link(x1, 64, z1, frequency);
		link(x2, 64, z2, frequency);
	}

	public TileEntityTF2Teleporter serverTile(int x, int y, int z)
	{
		return (TileEntityTF2Teleporter) mc.server.worldServerForDimension(0).getTileEntity(x, y, z);
	}

	public static boolean drawn(List<String> lines, String text)
	{
		return lines.stream().anyMatch(line -> line.startsWith("text \"" + text + "\" at"));
	}

	/** The records FMLLog logs from now on. */
	public static List<LogRecord> captureLog()
	{
		List<LogRecord> records = new ArrayList<>();
		FMLLog.logger.addHandler(new Handler()
		{
			@Override
			public void publish(LogRecord record)
			{
				records.add(record);
			}

			@Override
			public void flush() {}

			@Override
			public void close() {}
		});
		return records;
	}

	/** How many of the things the player saw and heard start so. */
	public long seen(String start)
	{
		return mc.seen.stream().filter(line -> line.startsWith(start)).count();
	}
}
