// Stand-in for Minecraft's server player list: players log in, change dimension and respawn, with
// the player trackers told.
package net.minecraft.server;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityPlayerMP;

public class ServerConfigurationManager
{
	public final List<EntityPlayerMP> playerEntityList = new ArrayList<>();
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.server = server;
	}

	/** Logs in a player made in one of the server's worlds, at the spawn point. */
	public void login(EntityPlayerMP player)
	{
		player.setPositionAndUpdate(0.5D, 64D, 0.5D);
		playerEntityList.add(player);
		for (IPlayerTracker tracker : GameRegistry.playerTrackers)
		{
			tracker.onPlayerLogin(player);
		}
	}

	public void transferPlayerToDimension(EntityPlayerMP player, int dimension)
	{
		player.setWorld(server.worldServerForDimension(dimension));
		for (IPlayerTracker tracker : GameRegistry.playerTrackers)
		{
			tracker.onPlayerChangedDimension(player);
		}
	}

	/** The player comes back at the spawn point of dimension 0. */
	public void respawn(EntityPlayerMP player)
	{
		player.setWorld(server.worldServerForDimension(0));
		player.setPositionAndUpdate(0.5D, 64D, 0.5D);
		for (IPlayerTracker tracker : GameRegistry.playerTrackers)
		{
			tracker.onPlayerRespawn(player);
		}
	}
}
