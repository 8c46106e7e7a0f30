/*
 * Plays the teleporter through a single-player Game: placing it, its frequency screen, moving
 * players and creatures, spinning and rendering, breaking it, and the team checks. Each test
 * starts a new game and keeps the overworld server world for checking blocks. The player's
 * position is read from game.mc.g.
 */
package TF2.Teleporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import TF2.TeamAddon.common.TF2TeamAddon;
import TF2.Teleporter.client.TF2TeleporterDBClient;
import TF2.Teleporter.common.PacketHandler;
import TF2.Teleporter.common.TF2TeleporterDBServer;
import TF2.Teleporter.common.TF2TeleporterMod;
import TF2.Teleporter.common.TileEntityTF2Teleporter;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

import unnamed.Block;
import unnamed.EntityLiving;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.ur;

public class TeleporterTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Game game;
	private World world;

	@Before
	public void startGame() throws Exception
	{
		game = new Game(folder.getRoot());
		world = game.mc.server.worldServerForDimension(0);
	}

	/**
	 * All three coordinates are compared exactly as one list, so a wrong height fails just as a
	 * wrong x or z does.
	 */
	private void assertAt(double x, double y, double z)
	{
		assertEquals(List.of(x, y, z), List.of(game.mc.g.posX, game.mc.g.posY, game.mc.g.posZ));
	}

	@Test
	public void usingATeleporterPlacesItsColourBesideTheFaceOrInPlaceOfSnowAndUsesItUp()
	{
		// These are the offsets from the used block to the cell where the teleporter lands, by
		// side number: 0 is below, 1 above, 2 and 3 toward -z and +z, 4 and 5 toward -x and +x.
		// Each side uses its own block at x side * 10, so for example side 3 on 30 64 0 puts the
		// red block at 30 64 1.
		int[][] beside = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
		for (int side = 0; side < 6; side++)
		{
			ItemStack red = new ur(TF2TeleporterMod.teleporterItemRed, 1);
			assertTrue(game.mc.useItem(red, side * 10, 64, 0, side));
			assertEquals(TF2TeleporterMod.blockIDred, world.getBlockId(side * 10 + beside[side][0], 64 + beside[side][1], beside[side][2]));
			assertEquals(0, red.stackSize);
		}

		// Snow is replaced rather than built upon. place aims at the block below, 0 64 20, which
		// holds the snow, and the teleporter takes the snow's cell.
		world.setBlockWithNotify(0, 64, 20, Block.snow.blockID);
		assertTrue(game.place(0, 65, 20, false));
		assertEquals(TF2TeleporterMod.blockIDblue, world.getBlockId(0, 64, 20));
		assertNotNull(game.serverTile(0, 64, 20));

		ItemStack blue = new ur(TF2TeleporterMod.teleporterItemBlue, 1);
		// A use is refused where the target cell already holds a block (0 63 20 aims at the new
		// teleporter) and at y 127. A refused use leaves the stack at 1.
		assertFalse("where a block stands", game.mc.useItem(blue, 0, 63, 20, 1));
		assertFalse("at y 127", game.mc.useItem(blue, 0, 126, 30, 1));
		assertEquals(0, world.getBlockId(0, 127, 30));
		assertEquals(1, blue.stackSize);
	}

	@Test
	public void theScreenShowsTheFrequencyFromTheClientListAndWarnsWhenBothEndsAreOthers()
	{
		game.pair(0, 0, 4, 0, 1, false);
		game.place(8, 64, 0, false);

		// An unlinked teleporter shows -1. Two > presses step it through 0 to 1, which both ends
		// of the pair already hold, so the warning appears. The pad's own screen shows 1 without
		// the warning.
		List<String> unknown = game.screen(8, 64, 0);
		assertTrue(Game.drawn(unknown, "TF2 Teleporter") && Game.drawn(unknown, "Frequency") && Game.drawn(unknown, "-1"));
		assertFalse(Game.drawn(unknown, "Frequency is already in use!"));
		assertTrue(Game.drawn(game.screen(8, 64, 0, ">", ">"), "Frequency is already in use!"));
		List<String> own = game.screen(0, 64, 0);
		assertTrue(Game.drawn(own, "1") && !Game.drawn(own, "Frequency is already in use!"));
	}

	@Test
	public void buttonsStepAndWrapAndClosingMovesTheTeleporterUnlessTwoOthersHoldTheFrequencyOrItIsOutOfReach()
	{
		game.pair(0, 0, 4, 0, 1, false);
		game.place(8, 64, 0, false);

		// Frequencies run from 0 to 99 and wrap at both ends. Starting from 1, << gives 1 - 10 =
		// -9, which wraps to 91. Two < presses give 0 and then 99. From 99, >> wraps to 9 and >
		// wraps to 0.
		assertTrue(Game.drawn(game.screen(0, 64, 0, "<<"), "91"));
		assertTrue(Game.drawn(game.screen(0, 64, 0, "<", "<"), "99"));
		assertTrue(Game.drawn(game.screen(0, 64, 0, "<", "<", ">>"), "9"));
		assertTrue(Game.drawn(game.screen(0, 64, 0, "<", "<", ">"), "0"));
		// Closing the screen applies the chosen frequency. The pad moves to 0 on both lists and
		// leaves 1, so its old partner at 4 64 0 has no counterpart.
		game.mc.closeScreen();
		assertEquals(0, TF2TeleporterDBClient.getFrequency(0, 64, 0));
		assertEquals(0, game.serverTile(0, 64, 0).getCurrentFrequency().getFrequency());
		assertNull(TF2TeleporterDBServer.getOrCreateFrequency(0, 1).getCounterpart(game.serverTile(4, 64, 0)));

		// Frequency 0 now holds 0 64 0 and 8 64 0. Stepping 4 64 0 from 1 down to 0 and closing is
		// refused, and the teleporter is left with no frequency, -1 on the client.
		game.link(8, 64, 0, 0);
		game.screen(4, 64, 0, "<");
		game.mc.closeScreen();
		assertNull(game.serverTile(4, 64, 0).getCurrentFrequency());
		assertEquals(-1, TF2TeleporterDBClient.getFrequency(4, 64, 0));

		// With the player about 8 blocks from 8 64 0, a change sent for that teleporter is ignored
		// and it stays on 0.
		game.mc.walkTo(16.5D, 64D, 0.5D);
		PacketHandler.sendAddFrequency(2, 8, 64, 0);
		assertEquals(0, game.serverTile(8, 64, 0).getCurrentFrequency().getFrequency());
	}

	@Test
	public void thePlayerIsTakenToTheOtherEndWithTheEffectsAndTheArrivalPadWaitsUntilLeft()
	{
		// Three pairs on frequencies 0, 1 and 2 check that the partner is chosen by frequency. The
		// player stands 0.3 above the pad.
		game.pair(10, 0, 10, 6, 0, false);
		game.pair(0, 0, 6, 6, 1, false);
		game.pair(12, 0, 12, 6, 2, false);
		game.mc.walkTo(0.5D, 64.3D, 0.5D);
		// 32 ticks leave the player in place. The 33rd moves the player to the partner at y 64.5,
		// plays the teleport sound twice at each end at volume 0.2, and shows 40 explode
		// particles.
		game.tick(32);
		assertAt(0.5D, 64.3D, 0.5D);
		game.mc.seen.clear();
		game.tick(1);
		assertAt(6.5D, 64.5D, 6.5D);
		assertEquals(2, game.seen("sound teleport at 0.0 64.0 0.0 volume 0.2"));
		assertEquals(2, game.seen("sound teleport at 6.0 64.0 6.0 volume 0.2"));
		assertEquals(40, game.seen("particle explode"));

		// The arrival pad does not send the player back while they stay on it, even after 40
		// ticks. After 6 ticks off the pads, 33 ticks on 6 64 6 take the player back to 0 64 0.
		game.tick(40);
		assertAt(6.5D, 64.5D, 6.5D);
		game.mc.walkTo(3.5D, 64D, 3.5D);
		game.tick(6);
		game.mc.walkTo(6.5D, 64.3D, 6.5D);
		game.tick(33);
		assertAt(0.5D, 64.5D, 0.5D);

		game.mc.walkTo(9.5D, 64D, 0.5D);
		// The player is about 9 blocks from 0 64 0, so the teleport request is ignored.
		PacketHandler.sendTeleportMe(0, 64, 0);
		assertAt(9.5D, 64D, 0.5D);
	}

	@Test
	public void aCreatureIsMovedOnTheServerAndOnlyPlayersWithin100BlocksSeeIt()
	{
		game.pair(0, 0, 6, 6, 1, true);
		// The player waits 200 blocks away, beyond the 100 within which teleport effects are seen
		// or heard.
		game.mc.walkTo(200.5D, 64D, 0.5D);
		game.tick(11);
		EntityLiving creature = new EntityLiving(game.mc.server.worldServerForDimension(0));
		creature.b(0.5D, 64.3D, 0.5D);
		game.mc.seen.clear();

		game.tick(32);
		assertEquals(0.5D, creature.posX, 0D);
		game.tick(1);
		// The creature keeps the y it was given, 64.3 held as a float, instead of the 64.5 a
		// player lands at.
		assertEquals(List.of(6.5D, (double) 64.3F, 6.5D), List.of(creature.posX, creature.posY, creature.posZ));
		assertEquals(0, game.seen("sound teleport") + game.seen("particle"));
	}

	@Test
	public void anActiveTeleporterSpinsNearAPlayerAndRendersBaseAndTurnedPropellerInItsColour()
	{
		game.pair(0, 0, 6, 6, 1, false);
		game.place(10, 64, 0, true);
		game.mc.seen.clear();
		// Over 88 ticks the active pad near the player plays the spin sound twice at volume 0.05.
		// The unlinked red teleporter at 10 64 0 never spins.
		game.tick(88);
		assertEquals(2, game.seen("sound spin at 0.0 64.0 0.0 volume 0.05"));
		assertEquals(0, game.seen("sound spin at 10.0"));

		TileEntityTF2Teleporter pad = (TileEntityTF2Teleporter) game.mc.e.getTileEntity(0, 64, 0);
		GL11.calls.clear();
		game.mc.render(0.25F);
		// Three teleporters draw 63 boxes in all. The propeller is turned by yaw2 + (yaw - yaw2) *
		// 0.25 at partial tick 0.25. The blue texture is bound once per blue teleporter and the
		// red one once.
		assertEquals(63, GL11.calls.stream().filter(call -> call.startsWith("box")).count());
		assertTrue(GL11.calls.contains("glRotatef[" + (float) (pad.yaw2 + (pad.yaw - pad.yaw2) * 0.25F) + ", 0.0, 1.0, 0.0]"));
		int blue = game.mc.o.b("/TF2/Teleporter/sprites/TeleporterBlue.png"), red = game.mc.o.b("/TF2/Teleporter/sprites/TeleporterRed.png");
		assertEquals(2, Collections.frequency(GL11.calls, "glBindTexture[3553, " + blue + "]"));
		assertEquals(1, Collections.frequency(GL11.calls, "glBindTexture[3553, " + red + "]"));

		// About 141 blocks from the player the pad's yaw stops changing: after one tick, five more
		// ticks leave it the same.
		game.mc.walkTo(100D, 64D, 100D);
		game.tick(1);
		double yaw = pad.yaw;
		game.tick(5);
		assertEquals(yaw, pad.yaw, 0D);
	}

	@Test
	public void breakingATeleporterUnlinksItSendsTheListsAndDropsItsColour()
	{
		game.pair(0, 0, 6, 6, 1, true);
		game.mc.breakBlock(0, 64, 0);

		// Breaking the pad puts a red teleporter in the player's first slot and unlinks its
		// partner, on the client list and on the server.
		assertEquals(TF2TeleporterMod.teleporterItemRed.itemID, game.mc.g.inventory.get(0).itemID);
		assertFalse(TF2TeleporterMod.proxy.isTeleporterActive(6, 64, 6));
		assertFalse(game.serverTile(6, 64, 6).isActive());
	}

	@Test
	public void aPlayerOfTheOtherTeamCanNeitherPlaceOpenSetNorUseAnEnemyTeleporter()
	{
		game.pair(0, 0, 6, 6, 1, false);
		// With teams on and the player mapped to false, placing blue is refused and placing red is
		// allowed. Against the blue pad no screen opens, a frequency change is ignored, and 40
		// ticks on it move nothing.
		TF2TeleporterMod.teamsEnabled = true;
		TF2TeamAddon.teams.put("Player", false);

		assertFalse(game.place(20, 64, 20, false));
		assertTrue(game.place(20, 64, 30, true));
		game.mc.activateBlock(0, 64, 0);
		assertNull(game.mc.currentScreen);
		game.mc.walkTo(0.5D, 64.3D, 0.5D);
		PacketHandler.sendAddFrequency(2, 0, 64, 0);
		assertEquals(1, game.serverTile(0, 64, 0).getCurrentFrequency().getFrequency());
		game.tick(40);
		assertAt(0.5D, 64.3D, 0.5D);
	}
}
