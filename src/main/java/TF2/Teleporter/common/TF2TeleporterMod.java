/*
 * FML mod entry point. Pre-init reads block and item IDs and two sound volumes from the suggested
 * config file, replacing the static defaults. Init then builds the two teleporter blocks and four
 * items from those IDs. It registers them along with the tile entity, a player tracker, a server
 * tick handler and six shaped recipes. Server start rebuilds the teleporter registry. The ID
 * fields must be settled before load runs, because its constructors take them.
 */
package TF2.Teleporter.common;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;
import java.util.logging.Level;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

@Mod(modid = "sampleauthor_TF2_Teleporter", name = "TF2 Teleporter", version = "1.4.6")
@NetworkMod(channels = { "TF2_Teleporter_C", "TF2_Teleporter_S"},
clientSideRequired = true, serverSideRequired = true, packetHandler = PacketHandler.class)
public class TF2TeleporterMod
{
	// FML fills this with the mod's instance; the string must match the modid in @Mod.
	@Mod.Instance("sampleauthor_TF2_Teleporter")

	public static TF2TeleporterMod instance;

	@SidedProxy(clientSide = "TF2.Teleporter.client.ClientProxy", serverSide = "TF2.Teleporter.common.CommonProxy")
	public static CommonProxy proxy;

	// Defaults only: preInit overwrites them with the config values, and a missing key is written
	// back with its default when the config is saved.
	public static int blockIDblue = 233;
	public static int blockIDred = 234;

	public static int itemIDBlue = 12813;
	public static int itemIDRed = 12816;
	public static int itemIDBase = 12814;
	public static int itemIDPropeller = 12815;

	// Parsed from strings in preInit; the comment written to the config states 0.0 to 1.0, but no
	// range is enforced here.
	public static float teleportVolume = 0.2F;
	public static float spinVolume = 0.05F;

	public static amq teleporterBlockBlue;
	public static amq teleporterBlockRed;

	public static up teleporterItemBlue;
	public static up teleporterItemRed;
	public static up teleporterBase;
	public static up teleporterPropeller;

	public static boolean teamsEnabled = false;

	public static String itemsPath = "/TF2/Teleporter/sprites/TF2Items.png";

	// Must stay equal to the version in the @Mod annotation, which is a separate literal.
	public static String getVersion()
	{
		return "1.4.6";
	}

	public static String getModName()
	{
		return "TF2Teleporter";
	}

	// proxy.preInit runs before the config is read. A failure partway, such as a spinVolume value
	// Float.valueOf cannot parse, is logged, and every setting after it keeps its default. The
	// finally block saves the config either way.
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		proxy.preInit();

		Configuration configuration = new Configuration(event.getSuggestedConfigurationFile());

		try
		{
			configuration.load();

			Property prop = configuration.getBlock("blockIDblue", blockIDblue);
			blockIDblue = prop.getInt(blockIDblue);

			prop = configuration.getBlock("blockIDred", blockIDred);
			blockIDred = prop.getInt(blockIDred);

			prop = configuration.getItem("itemIDBlue", itemIDBlue);
			itemIDBlue = prop.getInt(itemIDBlue);

			prop = configuration.getItem("itemIDRed", itemIDRed);
			itemIDRed = prop.getInt(itemIDRed);

			prop = configuration.getItem("itemIDBase", itemIDBase);
			itemIDBase = prop.getInt(itemIDBase);

			prop = configuration.getItem("itemIDPropeller", itemIDPropeller);
			itemIDPropeller = prop.getInt(itemIDPropeller);

			prop = configuration.get("general", "teleportVolume", "0.2");
			prop.comment = "min: 0.0" + "\t" + "max 1.0";
			teleportVolume = Float.valueOf(prop.value);

			prop = configuration.get("general", "spinVolume", "0.05");
			prop.comment = "min: 0.0" + "\t" + "max 1.0";
			spinVolume = Float.valueOf(prop.value);
		}
		catch (Exception e)
		{
			FMLLog.log(Level.SEVERE, e, "TF2 Sentry has a problem loading it's configuration", new Object[0]);
			FMLLog.severe(e.getMessage(), new Object[0]);
		}
		finally
		{
			configuration.save();
		}
	}

	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		// The two blocks get the same chained settings and differ only in class and ID.
		teleporterBlockBlue = new BlockTF2TeleporterBlue(blockIDblue).c(0.5F).b(2000F).a(amq.e).b("TF2 Teleporter");
		teleporterBlockRed = new BlockTF2TeleporterRed(blockIDred).c(0.5F).b(2000F).a(amq.e).b("TF2 Teleporter");

		teleporterItemBlue = new ItemTF2Teleporter(itemIDBlue).b("TF2 Teleporter");
		teleporterItemRed = new ItemTF2Teleporter(itemIDRed).b("TF2 Teleporter");

		teleporterBase = new ItemTF2TeleporterPiece(itemIDBase).b("Teleporter Base");
		teleporterPropeller = new ItemTF2TeleporterPiece(itemIDPropeller).b("Teleporter Propeller");

		// Runs after the blocks and items are built and before they are registered.
		proxy.load();

		GameRegistry.registerBlock(teleporterBlockBlue);
		GameRegistry.registerBlock(teleporterBlockRed);

		// The id string is stored in saved tile entity data, so a new id would stop existing
		// teleporters loading as this class.
		GameRegistry.registerTileEntity(TileEntityTF2Teleporter.class, "TF2 Teleporter");

		GameRegistry.registerPlayerTracker(new PlayerTracker());

		// Registered for the server side only, receiving SERVER ticks.
		TickRegistry.registerTickHandler(new ServerTickHandler(EnumSet.of(TickType.SERVER)), Side.SERVER);

		//result crafting(item, amount)
		GameRegistry.addRecipe(new ur(teleporterBase, 1),
				new Object[] {"X X", "XXX", "X X",
			'X', up.o});

		// In each recipe, every string is one grid row and each character maps to the ingredient
		// that follows it; a space is an empty cell.
		GameRegistry.addRecipe(new ur(teleporterPropeller, 1),
				new Object[] {"#Y#", "YYY", "XXX",
			'X', up.o, 'Y', up.aC, '#', amq.aT});

		GameRegistry.addRecipe(new ur(teleporterItemBlue, 1),
				new Object[] {"#", "X", "Y",
			'X', teleporterPropeller, 'Y', teleporterBase, '#', new ur(up.aW, 1, 4)});//4 is blue dye ID data

		GameRegistry.addRecipe(new ur(teleporterItemRed, 1),
				new Object[] {"#", "X", "Y",
			'X', teleporterPropeller, 'Y', teleporterBase, '#', new ur(up.aW, 1, 1)});//1 is red dye ID data

		// These two-row recipes recolour a finished teleporter: dye placed above one of the other
		// colour yields this colour.
		GameRegistry.addRecipe(new ur(teleporterItemRed, 1),
				new Object[] {"X", "Y",
			'Y', teleporterItemBlue, 'X', new ur(up.aW, 1, 1)});//1 is red dye ID data

		GameRegistry.addRecipe(new ur(teleporterItemBlue, 1),
				new Object[] {"X", "Y",
			'Y', teleporterItemRed, 'X', new ur(up.aW, 1, 4)});//4 is blue dye ID data
	}

	@Mod.PostInit
	public void modsLoaded(FMLPostInitializationEvent evt)
	{
	}

	// Runs on every server start, so the registry is rebuilt for the world being loaded.
	@Mod.ServerStarting
	public void serverStarted(FMLServerStartingEvent event)
	{
		TF2TeleporterDBServer.init();
	}
}
