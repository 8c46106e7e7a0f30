// Stand-in for Minecraft's GuiScreen: client f, buttons i, width g, height h, font l, and the calls a
// screen overrides and makes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class aul
{
	public Minecraft f;
	public List<atb> i = new ArrayList<>();
	public int g;
	public int h;
	public FontRenderer l;

	/** Init, after the client set the fields above. */
	public void A_() {}

	/** Draws the buttons' labels. */
	public void a(int mouseX, int mouseY, float partialTick)
	{
		for (atb button : i)
		{
			l.b(button.displayString, button.x, button.y, 0xFFFFFF);
		}
	}

	/** Closed. */
	public void b() {}

	/** A button was pressed. */
	protected void a(atb button) {}

	/** Whether the screen pauses the game. */
	public boolean f()
	{
		return true;
	}

	public void pressButton(String label)
	{
		for (atb button : i)
		{
			if (button.displayString.equals(label))
			{
				a(button);
			}
		}
	}

	/** A textured rectangle from the bound texture. */
	public void b(int x, int y, int u, int v, int width, int height)
	{
		GL11.calls.add("texturedRect[" + x + ", " + y + ", " + u + ", " + v + ", " + width + ", " + height + "]");
	}

	/** A filled rectangle. */
	public void a(int x1, int y1, int x2, int y2, int colour)
	{
		GL11.calls.add("rect[" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ", " + Integer.toHexString(colour) + "]");
	}
}
