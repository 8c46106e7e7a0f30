// Stand-in for Minecraft's block material: whether it is solid and whether a placed block may replace it.
package unnamed;

public class Material
{
	public static final Material ground = new Material(true, false);
	public static final Material snow = new Material(false, true);

	private final boolean solid;
	private final boolean replaceable;

	public Material(boolean solid, boolean replaceable)
	{
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean isSolid()
	{
		return solid;
	}

	public boolean isReplaceable()
	{
		return replaceable;
	}
}
