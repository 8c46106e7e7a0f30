// Stand-in for Minecraft's Entity under its obfuscated name, the base of Entity: its position.
package unnamed;

public class lq
{
	public double posX;
	public double posY;
	public double posZ;

	/** Sets the position. */
	public void b(double x, double y, double z)
	{
		posX = x;
		posY = y;
		posZ = z;
	}
}
