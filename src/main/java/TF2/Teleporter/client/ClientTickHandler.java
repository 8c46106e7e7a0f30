/*
 * Runs two one-time jobs at tick start and a cooldown count at tick end. The version check waits
 * until Minecraft.x().g is non-null. The teleporter-location request goes out on the first tick
 * that the client's e field is non-null. tickEnd advances BlockTF2Teleporter's static reset
 * counter.
 */
package TF2.Teleporter.client;

import TF2.Teleporter.common.BlockTF2Teleporter;
import TF2.Teleporter.common.PacketHandler;
import TF2.Teleporter.common.TF2TeleporterMod;
import TF2.Teleporter.common.UpdateChecker;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.ITickHandler;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

import unnamed.yc;

public class ClientTickHandler implements ITickHandler
{
    private final EnumSet ticksToGet;

    private yc currentWorld;
    
    private boolean checkUpdate = true;

    public ClientTickHandler(EnumSet ticks)
    {
        this.ticksToGet = ticks;
    }

    @Override
    public void tickStart(EnumSet type, Object... tickData)
    {
		if (checkUpdate && Minecraft.x().g != null)
		{
			if (UpdateChecker.check_version(TF2TeleporterMod.getModName(), TF2TeleporterMod.getVersion()))
			{
				Minecraft.x().g.b("\u00A7b New update available for " + TF2TeleporterMod.getModName() + "!");
			}
			// Cleared whether or not an update was found, so the check runs once per handler.
			checkUpdate = false;
		}
		
		if(currentWorld == null && currentWorld != FMLClientHandler.instance().getClient().e && FMLClientHandler.instance().getClient().e != null)
		{
			PacketHandler.sendTeleporterLocationsRequest();
			// currentWorld is assigned only here, so once it is set the condition stays false and
			// the request is not repeated.
			currentWorld = FMLClientHandler.instance().getClient().e;
		}
    }

    @Override
	public void tickEnd(EnumSet type, Object... tickData)
    {
    	// Counts the client ticks since the player last stood on a teleporter; after a few, he/she may teleport again
    	BlockTF2Teleporter.reset++;
    	// From 0, the sixth call brings reset to 6 and trips this, and it keeps firing every tick
    	// while reset stays above 5.
    	if (BlockTF2Teleporter.reset > 5) {
    		BlockTF2Teleporter.standOnCount = 0;
    		BlockTF2Teleporter.playerMoved = true;
    	}
    }

    @Override
    public EnumSet ticks()
    {
        return this.ticksToGet;
    }

    @Override
    public String getLabel() {
            return "TF2TeleporterClientTick";
    }
}
