// Stand-in for Minecraft's server chunk provider. While a is true, the server world's e(cx, cz) also
// returns chunks that are not loaded yet.
package unnamed;

public class im implements zw
{
	public boolean a;
	private final World world;

	public im(World world)
	{
		this.world = world;
	}

	@Override
	public Chunk d(int cx, int cz)
	{
		Chunk chunk = world.getChunk(cx, cz);
		if (!chunk.d)
		{
			chunk.c();
		}
		return chunk;
	}
}
