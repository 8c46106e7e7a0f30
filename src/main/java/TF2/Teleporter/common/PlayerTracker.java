/*
 * Keeps each client's location list in step with the player's dimension by sending the server
 * database on login, dimension change and respawn; logout sends nothing.
 */
package TF2.Teleporter.common;

import cpw.mods.fml.common.IPlayerTracker;

import unnamed.EntityPlayer;

public class PlayerTracker implements IPlayerTracker {

	@Override
	public void onPlayerLogin(EntityPlayer player) {
		PacketHandler.sendTeleporterDB(player);
	}

	@Override
	public void onPlayerLogout(EntityPlayer player) {

	}

	@Override
	public void onPlayerChangedDimension(EntityPlayer player) {
		PacketHandler.sendTeleporterDB(player);
	}

	@Override
	public void onPlayerRespawn(EntityPlayer player) {
		PacketHandler.sendTeleporterDB(player);
	}

}
