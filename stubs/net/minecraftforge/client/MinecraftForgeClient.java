// Stand-in for Forge's client helper: preloads a texture through the client's render engine.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;

public class MinecraftForgeClient
{
	public static void preloadTexture(String path)
	{
		Minecraft.x().o.b(path);
	}
}
