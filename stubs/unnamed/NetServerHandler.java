// Stand-in for Minecraft's server connection of a player: a packet reaches the handler on the player's
// client, or is kept in "sent" for a player with no client.
package unnamed;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

public class NetServerHandler
{
	public final List<Packet250CustomPayload> sent = new ArrayList<>();
	private final EntityPlayerMP player;

	public NetServerHandler(EntityPlayerMP player)
	{
		this.player = player;
	}

	public void sendPacketToPlayer(Packet250CustomPayload packet)
	{
		if (player.copy != null)
		{
			NetworkRegistry.deliver(packet, player.copy);
		}
		else
		{
			sent.add(packet);
		}
	}
}
