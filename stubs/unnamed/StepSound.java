// Stand-in for Minecraft's step sound of a block.
package unnamed;

public class StepSound
{
	public final String name;

	public StepSound(String name)
	{
		this.name = name;
	}
}
