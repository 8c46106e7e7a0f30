// Stand-in for Minecraft's Block under its readable name, the base of amq (its obfuscated name) and
// BlockContainer. A block takes its slot in blocksList when made.
package unnamed;

import java.util.Random;

public class Block
{
	public static final Block[] blocksList = new Block[4096];
	public static final Block snow = new Block(78, Material.snow);

	public final int blockID;
	public final Material blockMaterial;
	public boolean tickRandomly;
	public float[] bounds = {0F, 0F, 0F, 1F, 1F, 1F};

	public Block(int blockID, Material material)
	{
		this.blockID = blockID;
		this.blockMaterial = material;
		blocksList[blockID] = this;
	}

	public void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		bounds = new float[] {minX, minY, minZ, maxX, maxY, maxZ};
	}

	public void setTickRandomly(boolean tickRandomly)
	{
		this.tickRandomly = tickRandomly;
	}

	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Called each tick for each entity whose feet are in this block. */
	public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) {}

	/** Called each server tick for a block that ticks randomly. */
	public void updateTick(World world, int x, int y, int z, Random random) {}

	/** Called after the block was replaced, while its tile entity is still in the world. */
	public void breakBlock(World world, int x, int y, int z, int blockID, int meta) {}

	public boolean renderAsNormalBlock()
	{
		return true;
	}

	public boolean isOpaqueCube()
	{
		return true;
	}

	public int getRenderType()
	{
		return 0;
	}

	public int idDropped(int meta, Random random, int fortune)
	{
		return blockID;
	}

	public boolean canPlaceBlockAt(World world, int x, int y, int z)
	{
		int id = world.getBlockId(x, y, z);
		return id == 0 || blocksList[id].blockMaterial.isReplaceable();
	}
}
