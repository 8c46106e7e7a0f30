/*
 * Item that places a blue or red teleporter, told apart only by comparing its itemID with the
 * mod's blue and red items. Using it on a block first runs the team check. It then moves the
 * target one block out from the clicked face and places the matching teleporter block if the blue
 * block allows placement there.
 */
package TF2.Teleporter.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.Block;
import unnamed.CreativeTabs;
import unnamed.EntityPlayer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ItemTF2Teleporter extends Item {
	private int blockID;

	public ItemTF2Teleporter(int itemID) {
		super(itemID);
		maxStackSize = 1;
		// The height check always uses this blue block's material, so the blue block must be
		// created before this item.
		blockID = TF2TeleporterMod.teleporterBlockBlue.blockID;
		setCreativeTab(CreativeTabs.tabMisc);
	}
	
	@Override
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		
		/** Special team check */
		if (TF2TeleporterMod.teamsEnabled) {

			try {
				if (itemID == TF2TeleporterMod.teleporterItemBlue.itemID) {
					if (TF2TeamAddon.isPlayerInTeam(entityplayer.username, false)) {
						return false;
					}
				}
				else {
					if (TF2TeamAddon.isPlayerInTeam(entityplayer.username, true)) {
						return false;
					}
				}
			}
			catch (Exception e) {}
		}
		
		/** Block placing */
		if (world.getBlockId(x, y, z) == Block.snow.blockID) {
			// Clicked snow is replaced in place, so the coordinates stay unchanged.
			side = 0;
		} else {
			// Sides 0 to 5 step down, up, -z, +z, -x and +x; clicking the top (side 1) of a block
			// at y=64 targets y=65.
			if (side == 0) {
				y--;
			}

			if (side == 1) {
				y++;
			}

			if (side == 2) {
				z--;
			}

			if (side == 3) {
				z++;
			}

			if (side == 4) {
				x--;
			}

			if (side == 5) {
				x++;
			}
		}

		if (itemstack.stackSize == 0) {
			return false;
		}

		if (y == 127 && Block.blocksList[blockID].blockMaterial.isSolid()) {
			return false;
		}

		if (TF2TeleporterMod.teleporterBlockBlue.canPlaceBlockAt(world, x, y, z)) {

			itemstack.stackSize--;
			
			// Placement is checked with the blue block, but the red item places the red block.
			if (itemID == (TF2TeleporterMod.teleporterItemRed.itemID)) {
				world.setBlockWithNotify(x, y, z, TF2TeleporterMod.teleporterBlockRed.blockID);
			} else {
				world.setBlockWithNotify(x, y, z,  TF2TeleporterMod.teleporterBlockBlue.blockID);
			}
			return true;

		} else {

			return false;

		}
	}

	@Override
	public String getItemNameIS(ItemStack item) {
		if (itemID == TF2TeleporterMod.teleporterItemBlue.itemID) {
			return "Teleporter Blue";
		} else {
			return "Teleporter Red";
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int getIconFromDamage(int damage) {
		if (itemID == TF2TeleporterMod.teleporterItemBlue.itemID) {
			return 0;
		} else {
			return 1;
		}
	}

	public String getTextureFile() {
		return TF2TeleporterMod.itemsPath;
	}
}
