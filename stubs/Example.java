// The example: does the host's part of a game with TF2 Teleporter through the stand-ins in stubs/, on
// the client (single player) or, with the argument "server", on a dedicated server, and prints what
// a person would see. The update list is stubs/updates.txt unless TF2Teleporter.updateURL is set.
import TF2.TeamAddon.common.TF2TeamAddon;
import TF2.Teleporter.client.TF2TeleporterDBClient;
import TF2.Teleporter.client.GuiTF2Teleporter;
import TF2.Teleporter.common.TF2TeleporterDBServer;
import TF2.Teleporter.common.TF2TeleporterMod;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.opengl.GL11;

import unnamed.Block;
import unnamed.EntityLiving;
import unnamed.EntityPlayerMP;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.Packet250CustomPayload;
import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		if (System.getProperty("TF2Teleporter.updateURL") == null)
		{
			System.setProperty("TF2Teleporter.updateURL", new File("stubs/updates.txt").toURI().toString());
		}
		File folder = Files.createTempDirectory("tf2teleporter").toFile();
		System.out.println("Game folder: " + folder);
		if (args.length > 0 && args[0].equals("server"))
		{
			server(folder);
		}
		else
		{
			client(folder);
		}
	}

	static void client(File folder) throws Exception
	{
		Minecraft mc = new Minecraft(folder);
		mc.loadMod(TF2TeleporterMod.class);
		printLoaded("client");
		ItemStack[] blue = {craftAll().get(2), craftAll().get(2)};

		mc.openWorld("New World", "Player");
		mc.tick();
		System.out.println("Chat: " + mc.g.chat);

		mc.useItem(blue[0], 0, 63, 0, 1);
		mc.useItem(blue[1], 6, 63, 6, 1);
		System.out.println("Placed blue teleporters at 0 64 0 and 6 64 6; items left: " + blue[0].stackSize + ", " + blue[1].stackSize);
		for (int[] pad : new int[][] {{0, 64, 0}, {6, 64, 6}})
		{
			mc.walkTo(pad[0] + 0.5D, pad[1], pad[2] - 0.5D);
			mc.activateBlock(pad[0], pad[1], pad[2]);
			System.out.println("Screen " + mc.currentScreen.getClass().getSimpleName() + " at " + pad[0] + " " + pad[1] + " " + pad[2] + ", after > >:");
			mc.pressButton(">");
			mc.pressButton(">");
			mc.drawScreen();
			show(mc);
			mc.closeScreen();
		}
		mc.tick();

		mc.walkTo(0.5D, 64.3D, 0.5D);
		System.out.println("Standing on the teleporter at 0 64 0");
		for (int i = 0; i < 40 && mc.g.posX < 1; i++)
		{
			mc.tick();
		}
		System.out.println("Position: " + mc.g.posX + " " + mc.g.posY + " " + mc.g.posZ);
		show(mc);

		mc.walkTo(3.5D, 64D, 3.5D);
		GL11.calls.clear();
		mc.render(0.5F);
		System.out.println("Rendered: " + GL11.calls.stream().filter(c -> !c.startsWith("box")).toList()
				+ " and " + GL11.calls.stream().filter(c -> c.startsWith("box")).count() + " model boxes");

		EntityLiving creature = new EntityLiving(mc.server.worldServerForDimension(0));
		creature.b(6.5D, 64.3D, 6.5D);
		for (int i = 0; i < 60 && creature.posX > 1; i++)
		{
			mc.tick();
		}
		System.out.println("A creature stood on 6 64 6 and is now at " + creature.posX + " " + creature.posY + " " + creature.posZ);
		show(mc);

		mc.closeWorld();
		System.out.println("Server stopped; world folder holds " + List.of(mc.server.getWorldFolder().list()));
		mc.openWorld("New World", "Player");
		// A player may teleport again after a few ticks off the pads.
		mc.walkTo(3.5D, 64D, 3.5D);
		for (int i = 0; i < 6; i++)
		{
			mc.tick();
		}
		System.out.println("After the restart, stepped off the pads for 6 ticks");
		mc.seen.clear();
		mc.walkTo(0.5D, 64.3D, 0.5D);
		for (int i = 0; i < 60 && mc.g.posX < 1; i++)
		{
			mc.tick();
		}
		System.out.println("After the restart, position: " + mc.g.posX + " " + mc.g.posY + " " + mc.g.posZ);
		show(mc);

		mc.breakBlock(0, 64, 0);
		mc.tick();
		System.out.println("Broke 0 64 0; picked up " + name(mc.g.inventory.get(0)) + "; 6 64 6 active: " + TF2TeleporterMod.proxy.isTeleporterActive(6, 64, 6));

		TF2TeleporterMod.teamsEnabled = true;
		TF2TeamAddon.teams.put("Player", false);
		ItemStack another = craftAll().get(2);
		System.out.println("In the red team, placing a blue teleporter: " + mc.useItem(another, 10, 63, 10, 1));
		mc.activateBlock(6, 64, 6);
		System.out.println("In the red team, opening the blue teleporter: " + (mc.currentScreen instanceof GuiTF2Teleporter ? "screen opens" : "refused"));

		TF2TeleporterDBServer.printFrequencies();
		TF2TeleporterDBClient.printFrequencies();
		System.out.println("Dimension of the nether world: " + TF2TeleporterDBServer.getDimensionIDforWorld(mc.server.worldServerForDimension(-1)));
		mc.closeWorld();
	}

	static void server(File folder) throws Exception
	{
		Loader.preInit(TF2TeleporterMod.class, Side.SERVER, new File(folder, "config"));
		Loader.init();
		printLoaded("dedicated server");
		ItemStack blue = craftAll().get(2);

		MinecraftServer server = new MinecraftServer(folder, "world", false);
		server.start();
		server.tick();
		server.tick();
		EntityPlayerMP player = new EntityPlayerMP(server.worldServerForDimension(0), "Steve");
		server.getConfigurationManager().login(player);
		((Item) blue.getItem()).onItemUse(blue, player, player.worldObj, 2, 63, 2, 1, 0.5F, 1F, 0.5F);
		// What Steve's client sends when he closes the screen with frequency 1.
		NetworkRegistry.deliver(packet("TF2_Teleporter_S", 0, 1, 2, 64, 2), player);
		printSent(player, "after choosing frequency 1 for 2 64 2");
		server.getConfigurationManager().transferPlayerToDimension(player, -1);
		printSent(player, "after entering the nether, which holds no teleporter");
		server.getConfigurationManager().respawn(player);
		printSent(player, "after respawning in the overworld");
		server.tick();
		server.stop();
		System.out.println("Server stopped; world folder holds " + List.of(server.getWorldFolder().list()));
	}

	static void printSent(EntityPlayerMP player, String when) throws IOException
	{
		System.out.println("Sent to " + player.username + " " + when + ":");
		for (Packet250CustomPayload sent : player.playerNetServerHandler.sent)
		{
			System.out.println("  on " + sent.channel + ": " + ints(sent.data));
		}
		player.playerNetServerHandler.sent.clear();
	}

	static void printLoaded(String side)
	{
		System.out.println("Loaded TF2 Teleporter " + TF2TeleporterMod.getVersion() + " on the " + side);
		for (Block block : GameRegistry.blocks)
		{
			System.out.println("Block " + block.blockID + ": " + block.getClass().getSimpleName());
		}
		for (up item : new up[] {TF2TeleporterMod.teleporterItemBlue, TF2TeleporterMod.teleporterItemRed, TF2TeleporterMod.teleporterBase, TF2TeleporterMod.teleporterPropeller})
		{
			String english = side.equals("client") ? ", English name " + LanguageRegistry.instance().names.get("en_US").get(item) : "";
			System.out.println("Item " + item.itemID + ": " + name(new ur(item, 1)) + english + ", icon " + ((Item) item).getIconFromDamage(0) + " in " + TF2TeleporterMod.itemsPath);
		}
		for (ItemStack crafted : craftAll())
		{
			System.out.println("Crafted " + name(crafted));
		}
	}

	/** Crafts the base, the propeller, each teleporter, and recolours each teleporter. */
	static List<ItemStack> craftAll()
	{
		ItemStack iron = new ur(up.o, 1), red = new ur(up.aC, 1), block = new ItemStack(amq.aT.blockID, 1, 0);
		ItemStack blueDye = new ur(up.aW, 1, 4), redDye = new ur(up.aW, 1, 1);
		List<ItemStack> crafted = new ArrayList<>();
		crafted.add(GameRegistry.findMatchingRecipe(new ItemStack[] {iron, null, iron, iron, iron, iron, iron, null, iron}));
		crafted.add(GameRegistry.findMatchingRecipe(new ItemStack[] {block, red, block, red, red, red, iron, iron, iron}));
		for (ItemStack dye : new ItemStack[] {blueDye, redDye})
		{
			crafted.add(GameRegistry.findMatchingRecipe(new ItemStack[] {null, dye, null, null, crafted.get(1), null, null, crafted.get(0), null}));
		}
		crafted.add(GameRegistry.findMatchingRecipe(new ItemStack[] {redDye, null, null, crafted.get(2), null, null, null, null, null}));
		crafted.add(GameRegistry.findMatchingRecipe(new ItemStack[] {blueDye, null, null, crafted.get(3), null, null, null, null, null}));
		return crafted;
	}

	static String name(ItemStack stack)
	{
		return ((Item) stack.getItem()).getItemNameIS(stack) + " (" + stack.itemID + ")";
	}

	/** Prints and forgets what the player saw and heard, with the particles counted. */
	static void show(Minecraft mc)
	{
		long particles = mc.seen.stream().filter(line -> line.startsWith("particle")).count();
		mc.seen.stream().filter(line -> !line.startsWith("particle")).forEach(line -> System.out.println("  " + line));
		if (particles > 0)
		{
			System.out.println("  " + particles + " particles: " + mc.seen.stream().filter(line -> line.startsWith("particle")).findFirst().get() + ", ...");
		}
		mc.seen.clear();
	}

	static Packet250CustomPayload packet(String channel, int... values) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		for (int value : values)
		{
			data.writeInt(value);
		}
		Packet250CustomPayload packet = new Packet250CustomPayload();
		packet.channel = channel;
		packet.data = bytes.toByteArray();
		packet.length = packet.data.length;
		return packet;
	}

	static List<Integer> ints(byte[] bytes) throws IOException
	{
		DataInputStream data = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
		List<Integer> values = new ArrayList<>();
		while (data.available() > 0)
		{
			values.add(data.readInt());
		}
		return values;
	}
}
