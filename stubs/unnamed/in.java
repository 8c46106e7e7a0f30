// Stand-in for Minecraft's server world: its chunk provider, its chunks by chunk coordinates, and its
// storage: one file per dimension in the world folder, a line per block ("b x y z id") and per
// tile entity ("t" and its NBT).
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class in extends yc
{
	private final im provider = new im(this);

	public in(int dimension)
	{
		super(dimension, null);
	}

	public zw I()
	{
		return provider;
	}

	/** The chunk if it is loaded, or while the provider's flag a is set, as stored. Otherwise null. */
	public Chunk e(int cx, int cz)
	{
		Chunk chunk = chunks.get(new Pos(cx, 0, cz));
		return chunk != null && (chunk.d || provider.a) ? chunk : null;
	}

	/** Loads the chunk each player stands in, then ticks. */
	@Override
	public void tick()
	{
		for (Entity entity : new ArrayList<>(entities))
		{
			if (entity instanceof EntityPlayer)
			{
				provider.d((int) Math.floor(entity.posX) >> 4, (int) Math.floor(entity.posZ) >> 4);
			}
		}
		super.tick();
	}

	private File file(File folder)
	{
		return new File(folder, "DIM" + u.h + ".txt");
	}

	public void save(File folder) throws IOException
	{
		List<String> lines = new ArrayList<>();
		for (Chunk chunk : chunks.values())
		{
			chunk.blocks.forEach((pos, id) -> lines.add("b " + pos.x() + " " + pos.y() + " " + pos.z() + " " + id));
			chunk.storedTileEntities.forEach(tag -> lines.add("t " + tag));
		}
		for (any tileEntity : tileEntities.values())
		{
			bq tag = new bq();
			tileEntity.b(tag);
			lines.add("t " + tag);
		}
		Files.write(file(folder).toPath(), lines);
	}

	/** Reads the blocks and tile entities of a stored world; no chunk is loaded yet. */
	public void load(File folder) throws IOException
	{
		if (!file(folder).exists())
		{
			return;
		}
		for (String line : Files.readAllLines(file(folder).toPath()))
		{
			if (line.startsWith("b "))
			{
				String[] b = line.split(" ");
				int x = Integer.parseInt(b[1]), z = Integer.parseInt(b[3]);
				getChunk(x >> 4, z >> 4).blocks.put(new Pos(x, Integer.parseInt(b[2]), z), Integer.parseInt(b[4]));
			}
			else
			{
				bq tag = bq.parse(line.substring(2));
				getChunk(tag.e("x") >> 4, tag.e("z") >> 4).storedTileEntities.add(tag);
			}
		}
	}
}
