/*
 * Red variant of the teleporter block; breaking it drops the red teleporter item.
 */
package TF2.Teleporter.common;

import java.util.Random;

public class BlockTF2TeleporterRed extends BlockTF2Teleporter {

	public BlockTF2TeleporterRed(int blockID) {
		super(blockID);
	}
	
	@Override
	public int idDropped(int meta, Random random, int fortune) {
		return TF2TeleporterMod.teleporterItemRed.itemID;
	}
}
