// Stand-in for the Minecraft client in single player: it loads mods for the client, runs an
// integrated server with a remote client world that mirrors it, and does what a user does. What the
// player sees and hears is kept in "seen"; GL11 keeps what is drawn.
package net.minecraft.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

import unnamed.Block;
import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.FontRenderer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.RenderEngine;
import unnamed.TileEntitySpecialRenderer;
import unnamed.World;
import unnamed.any;
import unnamed.aul;
import unnamed.bev;
import unnamed.yc;

public class Minecraft
{
	private static Minecraft instance;

	/** The player. */
	public EntityPlayer g;
	/** The client world. */
	public yc e;
	public final RenderEngine o = new RenderEngine();
	public final bev sndManager = new bev();
	public final List<String> seen = new ArrayList<>();
	public final FontRenderer fontRenderer = new FontRenderer(seen);
	public aul currentScreen;
	public MinecraftServer server;
	private final File folder;

	public Minecraft(File folder)
	{
		this.folder = folder;
		instance = this;
	}

	/** The client. */
	public static Minecraft x()
	{
		return instance;
	}

	/** Loads a mod for the client: pre-init, then sound loading, then init. */
	public void loadMod(Class<?> modClass) throws ReflectiveOperationException
	{
		Loader.preInit(modClass, Side.CLIENT, new File(folder, "config"));
		MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(sndManager));
		Loader.init();
	}

	/**
	 * Starts the integrated server on the world in saves/ and logs the player in, once the server
	 * has ticked: its first tick comes before it handles the login.
	 */
	public void openWorld(String worldName, String username) throws IOException, ReflectiveOperationException
	{
		server = new MinecraftServer(folder, worldName, true);
		server.start();
		server.tick();
		e = new yc(0, server.worldServerForDimension(0));
		g = new EntityPlayer(e, username);
		EntityPlayerMP serverPlayer = new EntityPlayerMP(server.worldServerForDimension(0), username);
		g.copy = serverPlayer;
		serverPlayer.copy = g;
		server.getConfigurationManager().login(serverPlayer);
	}

	public void closeWorld() throws IOException
	{
		server.stop();
	}

	/** The client's tick handlers, tile entities and player, then the server's tick. */
	public void tick()
	{
		TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
		e.tick();
		server.tick();
	}

	/** Uses the held stack on the face (side) of a block. */
	public boolean useItem(ItemStack stack, int x, int y, int z, int side)
	{
		return ((Item) stack.getItem()).onItemUse(stack, g.copy, g.copy.worldObj, x, y, z, side, 0.5F, 1F, 0.5F);
	}

	public void activateBlock(int x, int y, int z)
	{
		Block.blocksList[e.getBlockId(x, y, z)].onBlockActivated(e, x, y, z, g, 1, 0.5F, 1F, 0.5F);
	}

	public void displayGuiScreen(aul screen)
	{
		currentScreen = screen;
		screen.f = this;
		screen.g = 427;
		screen.h = 240;
		screen.l = fontRenderer;
		screen.i.clear();
		screen.A_();
	}

	public void drawScreen()
	{
		currentScreen.a(0, 0, 1F);
	}

	public void pressButton(String label)
	{
		currentScreen.pressButton(label);
	}

	public void closeScreen()
	{
		currentScreen.b();
		currentScreen = null;
	}

	/** Breaks a block; its drop goes to the player. */
	public void breakBlock(int x, int y, int z)
	{
		World world = g.copy.worldObj;
		int drop = Block.blocksList[world.getBlockId(x, y, z)].idDropped(0, world.rand, 0);
		world.setBlockWithNotify(x, y, z, 0);
		g.inventory.add(new ItemStack(drop, 1, 0));
	}

	public void walkTo(double x, double y, double z)
	{
		g.setPositionAndUpdate(x, y, z);
	}

	/** Renders the client world's tile entities with their bound renderers. */
	public void render(float partialTick)
	{
		for (any tileEntity : new ArrayList<>(e.tileEntities.values()))
		{
			TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(tileEntity.getClass());
			if (renderer != null)
			{
				renderer.renderTileEntityAt(tileEntity, tileEntity.l - g.posX, tileEntity.m - g.posY, tileEntity.n - g.posZ, partialTick);
			}
		}
	}
}
