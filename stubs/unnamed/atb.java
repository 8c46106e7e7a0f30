// Stand-in for Minecraft's screen button: id f, place, size and label.
package unnamed;

public class atb
{
	public final int f;
	public final int x;
	public final int y;
	public final int width;
	public final int height;
	public final String displayString;

	public atb(int id, int x, int y, int width, int height, String displayString)
	{
		this.f = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.displayString = displayString;
	}
}
