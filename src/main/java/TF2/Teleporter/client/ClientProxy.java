/*
 * Hooks the mod's client pieces into Forge and FML, and answers the proxy's data queries from
 * TF2TeleporterDBClient's static map. preInit preloads the item texture and puts this object on
 * the event bus, which lets onSoundsLoaded receive the sound event later. load adds the client
 * tick handler, the English display names and the tile entity renderer. initDB must run before
 * addToDB, because add reads the map without a null guard.
 */
package TF2.Teleporter.client;

import TF2.Teleporter.common.CommonProxy;
import TF2.Teleporter.common.TF2TeleporterMod;
import TF2.Teleporter.common.TileEntityTF2Teleporter;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import unnamed.EntityPlayer;
import unnamed.bev;
import unnamed.yc;

public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit()
	{		
		MinecraftForgeClient.preloadTexture(TF2TeleporterMod.itemsPath);
		// Without this registration, the @ForgeSubscribe method below would not be called.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public void load()
	{	
		TickRegistry.registerTickHandler(new ClientTickHandler(EnumSet.of(TickType.CLIENT)), Side.CLIENT);
		
		LanguageRegistry.instance().addNameForObject(TF2TeleporterMod.teleporterBase, "en_US", "Teleporter Base");
		LanguageRegistry.instance().addNameForObject(TF2TeleporterMod.teleporterPropeller, "en_US", "Teleporter Propeller");
		LanguageRegistry.instance().addNameForObject(TF2TeleporterMod.teleporterItemBlue, "en_US", "Blue Teleporter");
		LanguageRegistry.instance().addNameForObject(TF2TeleporterMod.teleporterItemRed, "en_US", "Red Teleporter");
		
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTF2Teleporter.class, new TileEntityTF2TeleporterRenderer());	
	}
	
	@ForgeSubscribe
	public void onSoundsLoaded(SoundLoadEvent event)
    {
		bev manager = event.manager;

        // Each name is both the sound key and a file under /TF2/Teleporter/Sounds/ on the
        // classpath. getResource returns null when that file is absent.
        String[] soundFiles = {"spin.ogg", "teleport.ogg"};

        for (int i = 0; i < soundFiles.length; i++)
            manager.b.addSound(soundFiles[i], this.getClass().getResource("/TF2/Teleporter/Sounds/" + soundFiles[i]));
    }
	
	@Override
	public void openGui(EntityPlayer entityplayer, TileEntityTF2Teleporter tileentity) 
	{
		// Each call builds a new GuiTF2Teleporter, which reads its starting frequency when it is
		// set up.
		FMLClientHandler.instance().displayGuiScreen(entityplayer, new GuiTF2Teleporter(tileentity));
	}
	
	@Override
	public boolean isTeleporterActive(int xCoord, int yCoord, int zCoord) 
	{
		return TF2TeleporterDBClient.isActive(xCoord, yCoord, zCoord);
	}

	@Override
	public void initDB() 
	{
		TF2TeleporterDBClient.init();
	}

	@Override
	public yc getClientWorld() 
	{
		return FMLClientHandler.instance().getClient().e;
	}

	@Override
	public void addToDB(int f, int x, int y, int z) 
	{
		TF2TeleporterDBClient.add(f, x, y, z);			
	}

}
