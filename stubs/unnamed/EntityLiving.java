// Stand-in for Minecraft's EntityLiving: a creature.
package unnamed;

public class EntityLiving extends Entity
{
	public EntityLiving(yc world)
	{
		super(world);
	}
}
