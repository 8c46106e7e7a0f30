// Stand-in for Minecraft's chunk provider interface.
package unnamed;

public interface zw
{
	/** Loads the chunk at chunk coordinates cx, cz from the world's storage. */
	Chunk d(int cx, int cz);
}
