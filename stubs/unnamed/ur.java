// Stand-in for Minecraft's ItemStack under its obfuscated name: a stack of an item.
package unnamed;

public class ur extends ItemStack
{
	public ur(up item, int stackSize)
	{
		this(item, stackSize, 0);
	}

	public ur(up item, int stackSize, int damage)
	{
		super(item.itemID, stackSize, damage);
	}
}
