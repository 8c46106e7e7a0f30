// Stand-in for Minecraft's server, dedicated or integrated (single player): the worlds of dimensions
// 0 and -1, read from the world folder at start and written there at stop, and the server tick.
package net.minecraft.server;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;

import net.minecraftforge.common.DimensionManager;

import unnamed.in;

public class MinecraftServer
{
	private static MinecraftServer instance;

	/** The worlds of dimensions 0 and -1. */
	public final in[] c = {new in(0), new in(-1)};
	private final File folder;
	private final String worldName;
	private final boolean singlePlayer;
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);

	public MinecraftServer(File folder, String worldName, boolean singlePlayer)
	{
		this.folder = folder;
		this.worldName = worldName;
		this.singlePlayer = singlePlayer;
	}

	public static MinecraftServer getServer()
	{
		return instance;
	}

	public static MinecraftServer D()
	{
		return instance;
	}

	public in worldServerForDimension(int dimension)
	{
		return dimension == -1 ? c[1] : c[0];
	}

	public ServerConfigurationManager getConfigurationManager()
	{
		return configurationManager;
	}

	/** A file under the server's folder. */
	public File e(String name)
	{
		return new File(folder, name);
	}

	/** The world's folder name. */
	public String J()
	{
		return worldName;
	}

	/** True in single player. */
	public boolean I()
	{
		return singlePlayer;
	}

	/** The world folder: saves/<world>/ in single player, <world>/ on a dedicated server. */
	public File getWorldFolder()
	{
		return singlePlayer ? new File(e("saves"), worldName) : e(worldName);
	}

	public void start() throws IOException, ReflectiveOperationException
	{
		instance = this;
		getWorldFolder().mkdirs();
		for (in world : c)
		{
			world.load(getWorldFolder());
			DimensionManager.setWorld(world.u.h, world);
		}
		Loader.serverStarting();
	}

	public void tick()
	{
		TickRegistry.tick(Side.SERVER, TickType.SERVER);
		for (in world : c)
		{
			world.tick();
		}
	}

	public void stop() throws IOException
	{
		for (in world : c)
		{
			world.save(getWorldFolder());
		}
	}
}
