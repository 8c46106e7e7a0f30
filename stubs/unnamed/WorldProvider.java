// Stand-in for Minecraft's world provider: the dimension id, as field h and as j().
package unnamed;

public class WorldProvider
{
	public final int h;

	public WorldProvider(int dimension)
	{
		h = dimension;
	}

	public int j()
	{
		return h;
	}
}
