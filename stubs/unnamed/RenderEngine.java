// Stand-in for Minecraft's render engine: loads a texture from the classpath, failing loudly when it is
// missing or no image, and binds it.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

public class RenderEngine
{
	public final Map<String, Integer> textures = new HashMap<>();

	/** Loads the texture at path, once, and returns its id. */
	public int b(String path)
	{
		if (!textures.containsKey(path))
		{
			URL url = RenderEngine.class.getResource(path);
			try
			{
				if (url == null || ImageIO.read(url) == null)
				{
					throw new IllegalStateException("Missing texture " + path);
				}
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
			textures.put(path, textures.size() + 1);
		}
		return textures.get(path);
	}

	/** Binds the texture of that id. */
	public void b(int id)
	{
		GL11.glBindTexture(3553, id);
	}
}
