// Stand-in for FML's IPlayerTracker: told when a player logs in or out, changes dimension or respawns.
package cpw.mods.fml.common;

import unnamed.EntityPlayer;

public interface IPlayerTracker
{
	void onPlayerLogin(EntityPlayer player);

	void onPlayerLogout(EntityPlayer player);

	void onPlayerChangedDimension(EntityPlayer player);

	void onPlayerRespawn(EntityPlayer player);
}
