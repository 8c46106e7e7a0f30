// Stand-in for FML's PacketDispatcher: sends a packet to the server or to the players near a place.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.EntityPlayerMP;
import unnamed.Packet250CustomPayload;

public class PacketDispatcher
{
	/** From the client: reaches the handler with the client player's copy on the server. */
	public static void sendPacketToServer(Packet250CustomPayload packet)
	{
		NetworkRegistry.deliver(packet, Minecraft.x().g.copy);
	}

	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, Packet250CustomPayload packet)
	{
		for (Object o : MinecraftServer.getServer().getConfigurationManager().playerEntityList)
		{
			EntityPlayerMP player = (EntityPlayerMP) o;
			if (player.dimension == dimension && player.getDistanceSq(x, y, z) < range * range)
			{
				player.playerNetServerHandler.sendPacketToPlayer(packet);
			}
		}
	}
}
