// Stand-in for Minecraft's tile entity renderer base class.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class TileEntitySpecialRenderer
{
	/** Renders the tile entity at x, y, z relative to the player's view. */
	public abstract void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTick);

	protected void bindTextureByName(String path)
	{
		RenderEngine engine = Minecraft.x().o;
		engine.b(engine.b(path));
	}
}
