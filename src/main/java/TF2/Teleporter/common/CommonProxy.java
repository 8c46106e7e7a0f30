/*
 * Server-side proxy. load registers an UpdateChecker tick handler for the server side. The client
 * hooks used by the GUI and PacketHandler do nothing here: isTeleporterActive reports false and
 * getClientWorld returns null.
 */
package TF2.Teleporter.common;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import unnamed.EntityPlayer;
import unnamed.World;

public class CommonProxy {
	
	public void load() {
		/** Checks if Teleporter is up to date */
		TickRegistry.registerTickHandler(new UpdateChecker(TF2TeleporterMod.getModName(),
				TF2TeleporterMod.getVersion()), Side.SERVER);
	}
	
	public void preInit() {}

	/** Client Stuff */
	public void openGui(EntityPlayer entityplayer, TileEntityTF2Teleporter tileentity) {}

	public boolean isTeleporterActive(int xCoord, int yCoord, int zCoord) {
		return false;
	}

	public World getClientWorld() {
		return null;
	}

	public void initDB() {}

	public void addToDB(int f, int x, int y, int z) {}
}
