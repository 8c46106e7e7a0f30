// Stand-in for Minecraft's TileEntity under its obfuscated name: world k, position l, m, n, the update
// g() and the NBT read a() and write b().
package unnamed;

import cpw.mods.fml.common.registry.GameRegistry;

public class any extends TileEntity
{
	public yc k;
	public int l;
	public int m;
	public int n;
	/** Set by d(): the tile entity changed since it was placed or loaded. */
	public boolean changed;

	public void setPosition(int x, int y, int z)
	{
		l = xCoord = x;
		m = yCoord = y;
		n = zCoord = z;
	}

	/** The update, once a tick while in the world. */
	public void g() {}

	/** Marks the tile entity changed. */
	public void d()
	{
		changed = true;
	}

	/** Reads the position. */
	public void a(bq tag)
	{
		setPosition(tag.e("x"), tag.e("y"), tag.e("z"));
	}

	/** Writes the registered id and the position. */
	public void b(bq tag)
	{
		tag.setString("id", GameRegistry.getTileEntityId(getClass()));
		tag.a("x", l);
		tag.a("y", m);
		tag.a("z", n);
	}
}
