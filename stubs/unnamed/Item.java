// Stand-in for Minecraft's Item under its readable name: what a mod's item overrides.
package unnamed;

public class Item extends up
{
	public int maxStackSize = 64;
	public boolean hasSubtypes;
	public CreativeTabs tab;

	public Item(int itemID)
	{
		super(itemID);
	}

	public void setCreativeTab(CreativeTabs tab)
	{
		this.tab = tab;
	}

	public void setHasSubtypes(boolean hasSubtypes)
	{
		this.hasSubtypes = hasSubtypes;
	}

	public int getIconFromDamage(int damage)
	{
		return 0;
	}

	/** Using the held stack on the face (side) of the block at x, y, z. */
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public String getItemNameIS(ItemStack stack)
	{
		return name;
	}
}
