// Stand-in for FML's client handler: the client and its screens.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

import unnamed.EntityPlayer;
import unnamed.aul;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	public Minecraft getClient()
	{
		return Minecraft.x();
	}

	public void displayGuiScreen(EntityPlayer player, aul screen)
	{
		getClient().displayGuiScreen(screen);
	}
}
