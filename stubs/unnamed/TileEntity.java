// Stand-in for Minecraft's TileEntity under its readable name, the base of any: its position, which any
// holds under l, m, n too.
package unnamed;

public class TileEntity
{
	public int xCoord;
	public int yCoord;
	public int zCoord;
}
