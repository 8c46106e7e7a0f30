// Stand-in for Minecraft's Item under its obfuscated name, the base of Item: its id, name and three of
// the game's own items (aW is dye: damage 4 blue, 1 red). An item takes its slot in itemsList when made.
package unnamed;

public class up
{
	public static final up[] itemsList = new up[32000];
	public static final up o = new up(265);
	public static final up aC = new up(331);
	public static final up aW = new up(351);

	public final int itemID;
	public String name;

	public up(int itemID)
	{
		this.itemID = itemID;
		itemsList[itemID] = this;
	}

	public up b(String name)
	{
		this.name = name;
		return this;
	}
}
