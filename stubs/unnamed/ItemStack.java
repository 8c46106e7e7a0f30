// Stand-in for Minecraft's ItemStack under its readable name, the base of ur: an id, a count and a damage.
package unnamed;

public class ItemStack
{
	public final int itemID;
	public int stackSize;
	public final int damage;

	public ItemStack(int itemID, int stackSize, int damage)
	{
		this.itemID = itemID;
		this.stackSize = stackSize;
		this.damage = damage;
	}

	public up getItem()
	{
		return up.itemsList[itemID];
	}
}
