// Stand-in for Minecraft's Entity under its readable name: its world and dimension. An entity joins its
// world when made.
package unnamed;

public class Entity extends lq
{
	public yc worldObj;
	public int dimension;

	public Entity(yc world)
	{
		setWorld(world);
	}

	public void setWorld(yc world)
	{
		if (worldObj != null)
		{
			worldObj.entities.remove(this);
		}
		worldObj = world;
		dimension = world.u.h;
		world.entities.add(this);
	}

	public double getDistanceSq(double x, double y, double z)
	{
		return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
	}

	public String getEntityName()
	{
		return getClass().getSimpleName();
	}
}
