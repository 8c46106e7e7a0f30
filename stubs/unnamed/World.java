// Stand-in for Minecraft's World under its readable name, the base of yc and in: blocks by chunk, the
// tile entities in the world, entities, sounds and particles. A client world is remote: it mirrors
// the blocks of the server's world and holds its own tile entities.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class World
{
	public record Pos(int x, int y, int z) {}

	public final boolean isRemote;
	public final Random rand = new Random();
	public final Map<Pos, Chunk> chunks = new HashMap<>();
	public final Map<Pos, any> tileEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	/** The server world a client world mirrors, or null. */
	public final World mirror;

	public World(World mirror)
	{
		this.mirror = mirror;
		this.isRemote = mirror != null;
	}

	public Chunk getChunk(int cx, int cz)
	{
		return chunks.computeIfAbsent(new Pos(cx, 0, cz), p -> new Chunk(this));
	}

	public int getBlockId(int x, int y, int z)
	{
		if (isRemote)
		{
			return mirror.getBlockId(x, y, z);
		}
		Chunk chunk = chunks.get(new Pos(x >> 4, 0, z >> 4));
		return chunk == null ? 0 : chunk.blocks.getOrDefault(new Pos(x, y, z), 0);
	}

	/** Sets a block of a server world: loads its chunk, breaks the old block, makes the new one's tile entity. */
	public boolean setBlockWithNotify(int x, int y, int z, int id)
	{
		Chunk chunk = getChunk(x >> 4, z >> 4);
		if (!chunk.d)
		{
			chunk.c();
		}
		int old = getBlockId(x, y, z);
		if (id == 0)
		{
			chunk.blocks.remove(new Pos(x, y, z));
		}
		else
		{
			chunk.blocks.put(new Pos(x, y, z), id);
		}
		if (old != 0)
		{
			Block.blocksList[old].breakBlock(this, x, y, z, old, 0);
		}
		if (Block.blocksList[id] instanceof BlockContainer)
		{
			addTileEntity((any) ((BlockContainer) Block.blocksList[id]).createNewTileEntity(this), x, y, z);
		}
		return true;
	}

	/** On a client world, a block's tile entity is made when first asked for and dropped with the block. */
	public TileEntity getTileEntity(int x, int y, int z)
	{
		Pos pos = new Pos(x, y, z);
		any tileEntity = tileEntities.get(pos);
		if (isRemote)
		{
			Block block = Block.blocksList[getBlockId(x, y, z)];
			if (!(block instanceof BlockContainer))
			{
				tileEntities.remove(pos);
				return null;
			}
			if (tileEntity == null)
			{
				tileEntity = addTileEntity((any) ((BlockContainer) block).createNewTileEntity(this), x, y, z);
			}
		}
		return tileEntity;
	}

	public any addTileEntity(any tileEntity, int x, int y, int z)
	{
		tileEntity.k = (yc) this;
		tileEntity.setPosition(x, y, z);
		tileEntities.put(new Pos(x, y, z), tileEntity);
		return tileEntity;
	}

	public void removeTileEntity(int x, int y, int z)
	{
		tileEntities.remove(new Pos(x, y, z));
	}

	/** Only the client hears sounds. */
	public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean delayed)
	{
		if (isRemote)
		{
			Minecraft.x().sndManager.play(name, x, y, z, volume);
		}
	}

	public void spawnParticle(String name, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
	{
		Minecraft.x().seen.add(String.format("particle %s at %.1f %.1f %.1f", name, x, y, z));
	}

	/** The client mirrors the server's blocks as they are set, so there is nothing to resend. */
	public void markBlockForUpdate(int x, int y, int z) {}

	/**
	 * One tick: a client world first takes up the tile entities of its server world's blocks. Then
	 * tile entities update, three random positions in each 16x16x16 section of each loaded chunk give
	 * a block that ticks randomly its updateTick (server only), and each entity collides with the
	 * block at its feet.
	 */
	public void tick()
	{
		if (isRemote)
		{
			for (any tileEntity : new ArrayList<>(mirror.tileEntities.values()))
			{
				getTileEntity(tileEntity.l, tileEntity.m, tileEntity.n);
			}
		}
		for (any tileEntity : new ArrayList<>(tileEntities.values()))
		{
			if (getTileEntity(tileEntity.l, tileEntity.m, tileEntity.n) == tileEntity)
			{
				tileEntity.g();
			}
		}
		if (!isRemote)
		{
			for (Map.Entry<Pos, Chunk> chunk : new ArrayList<>(chunks.entrySet()))
			{
				for (int section = 0; section < 16 && chunk.getValue().d; section++)
				{
					for (int i = 0; i < 3; i++)
					{
						int x = chunk.getKey().x() * 16 + rand.nextInt(16), y = section * 16 + rand.nextInt(16), z = chunk.getKey().z() * 16 + rand.nextInt(16);
						int id = getBlockId(x, y, z);
						if (id != 0 && Block.blocksList[id].tickRandomly)
						{
							Block.blocksList[id].updateTick(this, x, y, z, rand);
						}
					}
				}
			}
		}
		for (Entity entity : new ArrayList<>(entities))
		{
			int x = (int) Math.floor(entity.posX), y = (int) Math.floor(entity.posY), z = (int) Math.floor(entity.posZ);
			int id = getBlockId(x, y, z);
			if (id != 0)
			{
				Block.blocksList[id].onEntityCollidedWithBlock(this, x, y, z, entity);
			}
		}
	}
}
