// Stand-in for Minecraft's sound pool: a sound file keyed by its name without ".ogg".
package unnamed;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundPool
{
	public final Map<String, URL> sounds = new HashMap<>();

	public void addSound(String fileName, URL url)
	{
		if (url == null)
		{
			throw new IllegalArgumentException("Missing sound file " + fileName);
		}
		sounds.put(fileName.replaceFirst("\\.ogg$", ""), url);
	}
}
