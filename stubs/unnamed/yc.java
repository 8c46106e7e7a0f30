// Stand-in for Minecraft's World under its obfuscated name: I is remote, t the random, u the provider
// with the dimension id, and the short calls the mod makes.
package unnamed;

import java.util.Random;

public class yc extends World
{
	public final boolean I;
	public final Random t;
	public final WorldProvider u;

	public yc(int dimension, World mirror)
	{
		super(mirror);
		I = isRemote;
		t = rand;
		u = new WorldProvider(dimension);
	}

	public WorldProvider K()
	{
		return u;
	}

	/** Plays a sound. */
	public void a(double x, double y, double z, String name, float volume, float pitch, boolean delayed)
	{
		playSound(x, y, z, name, volume, pitch, delayed);
	}

	/** The block id. */
	public int a(int x, int y, int z)
	{
		return getBlockId(x, y, z);
	}

	/** The nearest player within distance, or null. */
	public EntityPlayer a(double x, double y, double z, double distance)
	{
		EntityPlayer nearest = null;
		for (Entity entity : entities)
		{
			if (entity instanceof EntityPlayer && entity.getDistanceSq(x, y, z) < distance * distance
					&& (nearest == null || entity.getDistanceSq(x, y, z) < nearest.getDistanceSq(x, y, z)))
			{
				nearest = (EntityPlayer) entity;
			}
		}
		return nearest;
	}

	/** Marks the block for update. */
	public void i(int x, int y, int z)
	{
		markBlockForUpdate(x, y, z);
	}
}
