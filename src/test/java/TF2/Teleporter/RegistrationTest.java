/*
 * Checks what loading the mod registers on each side, and what its recipes and items give. Every
 * test first writes a configuration with block IDs 301 and 302 and item IDs 5001 to 5004, so the
 * assertions can look blocks and items up by those numbers. The client tests load the mod through
 * a full Minecraft. The server tests call preInit and init themselves, with the config folder.
 */
package TF2.Teleporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import TF2.Teleporter.client.ClientTickHandler;
import TF2.Teleporter.client.TileEntityTF2TeleporterRenderer;
import TF2.Teleporter.common.BlockTF2TeleporterBlue;
import TF2.Teleporter.common.BlockTF2TeleporterRed;
import TF2.Teleporter.common.ItemTF2Teleporter;
import TF2.Teleporter.common.ItemTF2TeleporterPiece;
import TF2.Teleporter.common.PlayerTracker;
import TF2.Teleporter.common.ServerTickHandler;
import TF2.Teleporter.common.TF2TeleporterMod;
import TF2.Teleporter.common.TileEntityTF2Teleporter;
import TF2.Teleporter.common.UpdateChecker;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.Block;
import unnamed.ItemStack;
import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class RegistrationTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The file goes under config/ because the client, built on the root folder, reads its
	 * configuration there, while the server tests pass that folder to preInit directly.
	 */
	@Before
	public void configureIds() throws Exception
	{
		File config = new File(folder.getRoot(), "config/sampleauthor_TF2_Teleporter.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), List.of("block.blockIDblue=301", "block.blockIDred=302", "item.itemIDBlue=5001",
				"item.itemIDRed=5002", "item.itemIDBase=5003", "item.itemIDPropeller=5004"));
	}

	@Test
	public void theClientRegistersBlocksItemsHandlersNamesRendererTexturesAndSounds() throws Exception
	{
		Minecraft mc = new Minecraft(folder.getRoot());
		mc.loadMod(TF2TeleporterMod.class);

		// The order is checked too: the blue block is registered before the red one.
		assertEquals(List.of(BlockTF2TeleporterBlue.class, BlockTF2TeleporterRed.class),
				GameRegistry.blocks.stream().map(Object::getClass).toList());
		assertTrue(Block.blocksList[301] instanceof BlockTF2TeleporterBlue && Block.blocksList[302] instanceof BlockTF2TeleporterRed);
		assertEquals(TileEntityTF2Teleporter.class, GameRegistry.tileEntities.get("TF2 Teleporter"));
		assertTrue(GameRegistry.playerTrackers.get(0) instanceof PlayerTracker);
		// On the client, the server side holds only the server tick handler; the update checker is
		// registered only in the dedicated server test.
		assertEquals(List.of(ServerTickHandler.class), TickRegistry.handlers.get(Side.SERVER).stream().map(Object::getClass).toList());
		assertEquals(List.of(ClientTickHandler.class), TickRegistry.handlers.get(Side.CLIENT).stream().map(Object::getClass).toList());
		// The English names cover exactly the four items; no block gets a name entry.
		assertEquals(Map.of(up.itemsList[5001], "Blue Teleporter", up.itemsList[5002], "Red Teleporter", up.itemsList[5003], "Teleporter Base",
				up.itemsList[5004], "Teleporter Propeller"), LanguageRegistry.instance().names.get("en_US"));
		assertTrue(ClientRegistry.renderers.get(TileEntityTF2Teleporter.class) instanceof TileEntityTF2TeleporterRenderer);
		// The proxy must be the first listener on the Forge event bus.
		assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) == TF2TeleporterMod.proxy);
		assertTrue(mc.o.textures.containsKey("/TF2/Teleporter/sprites/TF2Items.png"));
		assertTrue(mc.sndManager.b.sounds.get("spin").toString().endsWith("/TF2/Teleporter/Sounds/spin.ogg"));
		assertTrue(mc.sndManager.b.sounds.get("teleport").toString().endsWith("/TF2/Teleporter/Sounds/teleport.ogg"));
	}

	@Test
	public void aDedicatedServerRegistersTheUpdateCheckerAndNoClientParts() throws Exception
	{
		Loader.preInit(TF2TeleporterMod.class, Side.SERVER, new File(folder.getRoot(), "config"));
		Loader.init();

		assertTrue(Block.blocksList[301] instanceof BlockTF2TeleporterBlue);
		// A dedicated server registers the update checker ahead of the server tick handler and has
		// no client handler list at all: it is null, not empty.
		assertEquals(List.of(UpdateChecker.class, ServerTickHandler.class), TickRegistry.handlers.get(Side.SERVER).stream().map(Object::getClass).toList());
		assertEquals(null, TickRegistry.handlers.get(Side.CLIENT));
		assertTrue(LanguageRegistry.instance().names.isEmpty() && ClientRegistry.renderers.isEmpty());
	}

	/**
	 * The grid is read row by row, left to right. Null cells are empty slots, and the result is
	 * null when no recipe matches.
	 */
	private static ItemStack craft(ItemStack... grid)
	{
		return GameRegistry.findMatchingRecipe(grid);
	}

	@Test
	public void theSixRecipesCraftTheBaseThePropellerAndEachTeleporterAndRecolourIt() throws Exception
	{
		Loader.preInit(TF2TeleporterMod.class, Side.SERVER, new File(folder.getRoot(), "config"));
		Loader.init();
		// i, r and g are the ingredients of the base and propeller recipes, used by the names the
		// game gives them.
		ItemStack i = new ur(up.o, 1), r = new ur(up.aC, 1), g = new ItemStack(amq.aT.blockID, 1, 0);
		ItemStack blueDye = new ur(up.aW, 1, 4), redDye = new ur(up.aW, 1, 1), base = new ur(up.itemsList[5003], 1), propeller = new ur(up.itemsList[5004], 1);

		// The base has i in every cell except the middle of the top and bottom rows.
		assertEquals(5003, craft(i, null, i, i, i, i, i, null, i).itemID);
		// The propeller has g r g on top, three r in the middle and three i at the bottom.
		assertEquals(5004, craft(g, r, g, r, r, r, i, i, i).itemID);
		// A teleporter is dye over propeller over base in one column. This case uses the right
		// column and the next one the left, so the shape may sit in any column.
		assertEquals(5001, craft(null, null, blueDye, null, null, propeller, null, null, base).itemID);
		assertEquals(5002, craft(redDye, null, null, propeller, null, null, base, null, null).itemID);
		// Recolouring needs only a dye directly above a teleporter of the other colour, in any
		// position on the grid.
		assertEquals(5002, craft(null, redDye, null, null, new ur(up.itemsList[5001], 1), null, null, null, null).itemID);
		assertEquals(5001, craft(null, null, null, blueDye, null, null, new ur(up.itemsList[5002], 1), null, null).itemID);
		// A dye with damage 2 matches nothing, so only the blue and red dyes recolour.
		assertEquals(null, craft(null, null, null, new ur(up.aW, 1, 2), null, null, new ur(up.itemsList[5002], 1), null, null));
	}

	@Test
	public void itemsAreNamedByColourAndShowTheirIconsFromTheItemsTexture() throws Exception
	{
		Minecraft mc = new Minecraft(folder.getRoot());
		mc.loadMod(TF2TeleporterMod.class);
		ItemTF2Teleporter blue = (ItemTF2Teleporter) up.itemsList[5001], red = (ItemTF2Teleporter) up.itemsList[5002];
		ItemTF2TeleporterPiece base = (ItemTF2TeleporterPiece) up.itemsList[5003], propeller = (ItemTF2TeleporterPiece) up.itemsList[5004];

		// getItemNameIS gives "Teleporter " plus the colour, which differs from the English
		// display names registered on load.
		assertEquals("Teleporter Blue", blue.getItemNameIS(new ur(blue, 1)));
		assertEquals("Teleporter Red", red.getItemNameIS(new ur(red, 1)));
		// Icons 0 to 3 go in the order blue, red, base, propeller.
		assertEquals(List.of(0, 1, 2, 3), List.of(blue.getIconFromDamage(0), red.getIconFromDamage(0), base.getIconFromDamage(0), propeller.getIconFromDamage(0)));
		// These binds have no assertion; the test fails only if binding one of the paths throws.
		mc.o.b(blue.getTextureFile());
		mc.o.b(propeller.getTextureFile());
		mc.o.b("/TF2/Teleporter/sprites/GUITeleporter.png");
	}
}
