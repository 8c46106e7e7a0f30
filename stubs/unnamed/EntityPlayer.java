// Stand-in for Minecraft's EntityPlayer under its readable name. In single player the client's player
// and its server copy point at each other and keep one position.
package unnamed;

import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.List;

public class EntityPlayer extends qx implements Player
{
	public final String username;
	public final List<ItemStack> inventory = new ArrayList<>();
	/** The same player on the other side, or null on a dedicated server. */
	public EntityPlayer copy;

	public EntityPlayer(yc world, String username)
	{
		super(world);
		this.username = username;
	}

	@Override
	public String getEntityName()
	{
		return username;
	}

	public void setPositionAndUpdate(double x, double y, double z)
	{
		b(x, y, z);
		if (copy != null)
		{
			copy.b(x, y, z);
		}
	}
}
