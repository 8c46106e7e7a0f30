/*
 * Item that stacks to one and takes its icon from the same texture file as ItemTF2Teleporter,
 * chosen by itemID rather than damage: index 3 for the propeller, index 2 otherwise.
 */
package TF2.Teleporter.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.CreativeTabs;
import unnamed.Item;

public class ItemTF2TeleporterPiece extends Item {
	protected ItemTF2TeleporterPiece(int itemID) {
		super(itemID);

		maxStackSize = 1;

		setCreativeTab(CreativeTabs.tabMisc);
		setHasSubtypes(true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int getIconFromDamage(int damage) {
		if (itemID == TF2TeleporterMod.teleporterPropeller.itemID) {
			return 3;
		} else {
			return 2;
		}
	}

	public String getTextureFile() {
		return TF2TeleporterMod.itemsPath;
	}
}
