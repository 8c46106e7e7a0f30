// Stand-in for Forge's DimensionManager: the running server's world of each dimension.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.in;

public class DimensionManager
{
	private static final Map<Integer, in> worlds = new LinkedHashMap<>();

	public static Integer[] getIDs()
	{
		return worlds.keySet().toArray(new Integer[0]);
	}

	public static in getWorld(int id)
	{
		return worlds.get(id);
	}

	public static void setWorld(int id, in world)
	{
		worlds.put(id, world);
	}
}
