// Stand-in for Minecraft's chunk: the blocks of a 16 by 16 column, and the tile entities stored in it
// that are not in the world until the chunk is loaded.
package unnamed;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Chunk
{
	/** True once its tile entities are in the world. */
	public boolean d;
	public final Map<World.Pos, Integer> blocks = new HashMap<>();
	public final List<bq> storedTileEntities = new ArrayList<>();
	private final World world;

	public Chunk(World world)
	{
		this.world = world;
	}

	/** Puts its stored tile entities in the world, each made from its registered id. */
	public void c()
	{
		for (bq tag : storedTileEntities)
		{
			try
			{
				any tileEntity = GameRegistry.createTileEntity(tag);
				world.addTileEntity(tileEntity, tileEntity.l, tileEntity.m, tileEntity.n);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}
		storedTileEntities.clear();
		d = true;
	}
}
