// Stand-in for Minecraft's font renderer: each string drawn goes to what the player sees, 6 pixels a
// character wide.
package unnamed;

import java.util.List;

public class FontRenderer
{
	private final List<String> seen;

	public FontRenderer(List<String> seen)
	{
		this.seen = seen;
	}

	/** Draws text. */
	public void b(String text, int x, int y, int colour)
	{
		seen.add("text \"" + text + "\" at " + x + ", " + y);
	}

	/** The width of text. */
	public int a(String text)
	{
		return text.length() * 6;
	}
}
