// Stand-in for Minecraft's model part: boxes at a rotation point with angles f, g, h and mirror i.
// Rendering a part adds each of its boxes to the GL11 record.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ayf
{
	public float f;
	public float g;
	public float h;
	public boolean i;
	private final int textureU;
	private final int textureV;
	private float pointX;
	private float pointY;
	private float pointZ;
	private final List<String> boxes = new ArrayList<>();

	public ayf(axa model, int textureU, int textureV)
	{
		this.textureU = textureU;
		this.textureV = textureV;
	}

	/** Adds a box. */
	public void a(float x, float y, float z, int width, int height, int depth, float scale)
	{
		boxes.add(width + "x" + height + "x" + depth + " from " + x + ", " + y + ", " + z + " texture " + textureU + ", " + textureV);
	}

	/** Sets the rotation point. */
	public void a(float x, float y, float z)
	{
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	/** Renders at scale. */
	public void a(float scale)
	{
		for (String box : boxes)
		{
			GL11.calls.add("box[" + box + " at " + pointX + ", " + pointY + ", " + pointZ + (i ? " mirrored" : "") + " scale " + scale + "]");
		}
	}
}
