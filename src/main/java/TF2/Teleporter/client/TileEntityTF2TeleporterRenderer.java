package TF2.Teleporter.client;

import TF2.Teleporter.common.TileEntityTF2Teleporter;

import org.lwjgl.opengl.GL11;

import unnamed.TileEntity;
import unnamed.TileEntitySpecialRenderer;

/**
 * Draws the teleporter's base and, turned by the turntable's angle, its propeller, in the
 * teleporter's colour.
 */
public class TileEntityTF2TeleporterRenderer extends TileEntitySpecialRenderer
{
	private final ModelTF2TeleporterBase base = new ModelTF2TeleporterBase();
	private final ModelTF2TeleporterPropeller propeller = new ModelTF2TeleporterPropeller();

	@Override
	public void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTick)
	{
		TileEntityTF2Teleporter teleporter = (TileEntityTF2Teleporter) tileEntity;

		bindTextureByName(teleporter.isRed() ? "/TF2/Teleporter/sprites/TeleporterRed.png" : "/TF2/Teleporter/sprites/TeleporterBlue.png");

		GL11.glPushMatrix();
		// Models are built 16 units to a block, upside down, with their floor 24 units down.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		base.render();
		GL11.glRotatef((float) (teleporter.yaw2 + (teleporter.yaw - teleporter.yaw2) * partialTick), 0.0F, 1.0F, 0.0F);
		propeller.render();
		GL11.glPopMatrix();
	}
}
