// Stand-in for Minecraft's sound manager: its sound pool b, and a sound played where the player hears it.
package unnamed;

import net.minecraft.client.Minecraft;

public class bev
{
	public final SoundPool b = new SoundPool();

	public void play(String key, double x, double y, double z, float volume)
	{
		Minecraft.x().seen.add(b.sounds.containsKey(key)
				? String.format("sound %s at %.1f %.1f %.1f volume %s", key, x, y, z, volume)
				: "sound missing: " + key);
	}
}
