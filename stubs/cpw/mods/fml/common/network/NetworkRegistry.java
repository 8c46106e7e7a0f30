// Stand-in for FML's network registry: the packet handler of each channel, and delivery to it.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import unnamed.Packet250CustomPayload;

public class NetworkRegistry
{
	public static final Map<String, IPacketHandler> handlers = new HashMap<>();

	/** Hands the packet to its channel's handler as if it came from the given player. */
	public static void deliver(Packet250CustomPayload packet, Player player)
	{
		handlers.get(packet.channel).onPacketData(null, packet, player);
	}
}
