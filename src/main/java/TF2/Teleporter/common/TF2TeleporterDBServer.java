/*
 * Keeps a registry of teleporter frequencies for each dimension, and saves pairs of int values to
 * a teleporterLocations.dat file next to the save. init must run first. It resets the map, replays
 * and deletes two older files through convertSaveFile, then replays the current file.
 * getOrCreateFrequency runs init lazily while the map is still null. Teleporters join entries
 * through getOrCreateFrequency and set needsUpdate, which writeChunkCoords clears, and
 * getLocations flattens one dimension's entries into an int array.
 */
package TF2.Teleporter.common;

import cpw.mods.fml.common.FMLCommonHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

import unnamed.im;
import unnamed.in;
import unnamed.yc;
import unnamed.zw;

public class TF2TeleporterDBServer
{
	/**
	 * Maps a dimension id to an inner map from frequency number to TF2TeleporterFrequency, both
	 * keyed by Integer; it stays null until init runs.
	 */
	public static Map frequencies;
	/**
	 * Set when a teleporter joins a frequency, and cleared after writeChunkCoords tries to write,
	 * whether or not the write succeeded.
	 */
	public static boolean needsUpdate;

	/**
	 * Replaces any existing registry, so entries from an earlier call are dropped; the old files
	 * are replayed before the current one.
	 */
	public static void init()
	{
		frequencies = new HashMap();
		convertSaveFile();
		readChunkCoords();
	}

	/**
	 * Both map levels are created on demand, so repeated calls with the same dim and frequency
	 * return the same instance. For example, (0, 5) on an empty registry adds map 0, then
	 * frequency 5 inside it.
	 */
	public static TF2TeleporterFrequency getOrCreateFrequency(int dim, int frequency)
	{
		Map map = null;
		if (frequencies == null)
		{
			init();
		}

		if (frequencies.containsKey(Integer.valueOf(dim)) == false)
		{
			frequencies.put(Integer.valueOf(dim), new HashMap());
		}

		map = (Map)frequencies.get(Integer.valueOf(dim));

		if (map.containsKey(Integer.valueOf(frequency)) == false)
		{
			map.put(Integer.valueOf(frequency), new TF2TeleporterFrequency(frequency));

		}

		return (TF2TeleporterFrequency)map.get(Integer.valueOf(frequency));
	}

	/**
	 * Compares worlds by identity against every registered id; with no match it returns 0, the
	 * same result a world under id 0 gives.
	 */
	public static int getDimensionIDforWorld(yc worldObj) {
		Integer[] ids = DimensionManager.getIDs();
		for (int x = 0; x < ids.length; x++)
		{
			int id = ids[x];
			if (DimensionManager.getWorld(id) == worldObj)
			{
				return id;
			}
		}

		return 0;
	}

	/**
	 * Returns null when the registry, or this dimension's map, is missing or empty. Each filled
	 * slot adds four ints. For example, frequency 3 holding both teleporters and frequency 7
	 * holding only tp1 size temp at 2 * 8 = 16 and end with size 12. Order follows HashMap
	 * iteration, not frequency number.
	 */
	public static int[] getLocations(int dim)
	{
		int[] temp;
		int size = 0; //for array building have to track elements added to array
		// format: frequency, x, y, z for 1st teleporter then next 4 are for 2nd teleporter

		if (frequencies == null || frequencies.isEmpty())
		{
			return null;
		}

		Map map = (Map)frequencies.get(Integer.valueOf(dim));


		if (map != null && map.isEmpty() == false)
		{
			// Room for both teleporters of every frequency
			temp = new int[map.size() * 8];
			for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
			{
				TF2TeleporterFrequency tf = (TF2TeleporterFrequency)entry.getValue();
				if (tf != null)
				{
					if (tf.getTp1() != null)
					{
						temp[size]   = (Integer)entry.getKey();
						temp[size+1] = tf.getTp1().l;
						temp[size+2] = tf.getTp1().m;
						temp[size+3] = tf.getTp1().n;

						size = size+4;
					}

					if (tf.getTp2() != null)
					{
						temp[size]   = (Integer)entry.getKey();
						temp[size+1] = tf.getTp2().l;
						temp[size+2] = tf.getTp2().m;
						temp[size+3] = tf.getTp2().n;

						size = size+4;
					}
				}
			}
		}
		else
		{
			return null;
		}

		// Trims the unused tail; the result has length 0 if no frequency here holds a teleporter.
		int[] finalArray = new int[size];

		for (int i = 0; i < size; i++)
		{
			finalArray[i] = temp[i];
		}

		return finalArray;
	}

	/**
	 * For every dimension and every filled slot, writes the slot's l and n shifted right by 4. The
	 * shift rounds down, so l = 37 gives 2 and l = -5 gives -1.
	 */
	public static void writeChunkCoords()
	{
		try
		{
			File file = new File(getPath());
			FileOutputStream fos = new FileOutputStream(file);
			DataOutputStream dos = new DataOutputStream(fos);

			if (file.exists() == false)
			{
				file.createNewFile();
			}

			if (file.canWrite())
			{
				for (Map.Entry entry1 : (Set<Map.Entry>)frequencies.entrySet())
				{
					Map map = (Map)entry1.getValue();

					if (map == null || map.isEmpty() == true)
					{
						continue;
					}

					for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
					{
						TF2TeleporterFrequency tf = (TF2TeleporterFrequency)entry.getValue();
						if (tf != null)
						{
							if (tf.getTp1() != null)
							{
								dos.writeInt(tf.getTp1().l >> 4);
								dos.writeInt(tf.getTp1().n >> 4);
							}
							if (tf.getTp2() != null)
							{
								dos.writeInt(tf.getTp2().l >> 4);
								dos.writeInt(tf.getTp2().n >> 4);
							}
						}
					}
				}

				fos.close();
				dos.close();
			}
		} catch (Exception e)
		{
		}

		needsUpdate = false;
	}

	/**
	 * Reads int pairs until an EOFException ends the loop, and passes each pair to d on I() of
	 * every non-null world in the server's array. A missing file or any other error is swallowed.
	 */
	public static void readChunkCoords()
	{
		try
		{
			File file = new File(getPath());
			FileInputStream fis = new FileInputStream(file);
			DataInputStream dis = new DataInputStream(fis);

			in[] worlds = MinecraftServer.D().c;

			try
			{
				while (true)
				{
					int x = dis.readInt();
					int z = dis.readInt();

					for (int i = 0; i < worlds.length; i++)
					{
						if (worlds[i] != null)
						{
							worlds[i].I().d(x, z);
						}
					}
				}
			} catch (EOFException e)
			{
				fis.close();
				dis.close();
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * The path is ms.e(ms.J()) followed by the file name, unless ms.I() is true; in that case
	 * ms.J() is placed under ms.e("/saves") instead.
	 */
	private static String getPath()
	{
		MinecraftServer ms  = FMLCommonHandler.instance().getMinecraftServerInstance();

		String s = ms.e(ms.J()) + "/" + "teleporterLocations" + ".dat";

		if (ms.I())
		{
			s = ms.e("/saves") + "/" + ms.J() + "/" + "teleporterLocations" + ".dat";
		}

		return s;
	}

	/**
	 * This method is to convert the old teleporterLocations.dat file to the new db style.
	 */
	public static void convertSaveFile()
	{
		// The regex rewrites only a trailing .dat, giving teleporterLocations0.dat here and
		// teleporterLocations-1.dat below.
		String path = getPath().replaceFirst("\\.dat$", "0.dat");
		readOld(path);
		path = getPath().replaceFirst("\\.dat$", "-1.dat");
		readOld(path);
	}

	/**
	 * Before the pairs are read, field a is set to true on each world's I() result that is an im;
	 * it is set back to false once EOF is reached.
	 */
	public static void readOld(String path)
	{
		try
		{
			File file = new File(path);
			FileInputStream fis = new FileInputStream(file);
			DataInputStream dis = new DataInputStream(fis);

			in[] worlds = MinecraftServer.D().c;
			for (int i = 0; i < worlds.length; i++)
			{
				zw chunkProvider = worlds[i] == null ? null : worlds[i].I();
				if (chunkProvider instanceof im)
				{
					((im)chunkProvider).a = true;
				}
			}

			try
			{
				while (true)
				{
					int x = dis.readInt();
					int z = dis.readInt();

					for (int i = 0; i < worlds.length; i++)
					{
						if (worlds[i] != null && worlds[i].e(x, z) != null && worlds[i].e(x, z).d == false)
						{
							worlds[i].e(x, z).c();
						}
					}
				}
			} catch (EOFException e)
			{
				for (int i = 0; i < worlds.length; i++)
				{
					zw chunkProvider = worlds[i] == null ? null : worlds[i].I();

					if (chunkProvider instanceof im)
					{
						((im)chunkProvider).a = false;
					}
				}

				fis.close();
				dis.close();
				// The old file is deleted only after reaching EOF; any other exception leaves it
				// for the next init.
				file.delete();
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Prints to standard output the frequency of each entry in each dimension, plus the l and n of
	 * its filled slots.
	 */
	public static void printFrequencies()
	{
		System.out.println("-----------------------------------Server--------------------------------------");

		if (frequencies == null)
		{
			System.out.println("null");
			return;
		}

		for (Map.Entry entry2 : (Set<Map.Entry>)frequencies.entrySet())
		{
			Map map = (Map)entry2.getValue();

			if (map != null && map.isEmpty() == false)
			{

				for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
				{
					TF2TeleporterFrequency tf = (TF2TeleporterFrequency)entry.getValue();
					if (tf != null)
					{
						System.out.println("world: " + ((Integer)entry2.getKey()).toString() + " f: " + tf.getFrequency());

						if (tf.getTp1() != null)
						{
							System.out.println("tp1 x: " + tf.getTp1().l + " z: " + tf.getTp1().n);
						}

						if (tf.getTp2() != null)
						{
							System.out.println("tp2 x: " + tf.getTp2().l + " z: " + tf.getTp2().n);
						}
					}
				}
			}
		}
	}
}
