// Stand-in for Forge's SoundLoadEvent: posted once the client's sound manager is set up.
package net.minecraftforge.client.event.sound;

import unnamed.bev;

public class SoundLoadEvent
{
	public final bev manager;

	public SoundLoadEvent(bev manager)
	{
		this.manager = manager;
	}
}
