// Stand-in for Minecraft's EntityPlayer under its obfuscated name: the chat lines the player is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class qx extends EntityLiving
{
	public final List<String> chat = new ArrayList<>();

	public qx(yc world)
	{
		super(world);
	}

	/** A chat message to this player. */
	public void b(String text)
	{
		chat.add(text);
	}
}
