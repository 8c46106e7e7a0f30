// Stand-in for Minecraft's Block under its obfuscated name: the builder calls and two of the game's own
// blocks and step sounds.
package unnamed;

public class amq extends Block
{
	public static final StepSound e = new StepSound("stone");
	public static final amq aT = new amq(20, Material.ground);

	public float hardness;
	public float resistance;
	public StepSound stepSound;
	public String name;

	public amq(int blockID, Material material)
	{
		super(blockID, material);
	}

	public amq c(float hardness)
	{
		this.hardness = hardness;
		return this;
	}

	public amq b(float resistance)
	{
		this.resistance = resistance;
		return this;
	}

	public amq a(StepSound stepSound)
	{
		this.stepSound = stepSound;
		return this;
	}

	public amq b(String name)
	{
		this.name = name;
		return this;
	}
}
