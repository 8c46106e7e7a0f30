/*
 * Blue variant of the teleporter block; breaking it drops the blue teleporter item.
 */
package TF2.Teleporter.common;

import java.util.Random;

public class BlockTF2TeleporterBlue extends BlockTF2Teleporter {

	public BlockTF2TeleporterBlue(int blockID) {
		super(blockID);
	}
	
	@Override
	public int idDropped(int meta, Random random, int fortune) {
		return TF2TeleporterMod.teleporterItemBlue.itemID;
	}
}
