// Stand-in for FML's tick registry: the tick handlers of each side, and a tick that runs them.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class TickRegistry
{
	public static final Map<Side, List<ITickHandler>> handlers = new EnumMap<>(Side.class);

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		handlers.computeIfAbsent(side, s -> new ArrayList<>()).add(handler);
	}

	public static void tick(Side side, TickType type)
	{
		for (ITickHandler handler : new ArrayList<>(handlers.getOrDefault(side, List.of())))
		{
			if (handler.ticks().contains(type))
			{
				handler.tickStart(EnumSet.of(type));
				handler.tickEnd(EnumSet.of(type));
			}
		}
	}
}
