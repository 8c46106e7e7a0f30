// Stand-in for Minecraft's BlockContainer: a block with a tile entity, removed when the block breaks.
package unnamed;

public abstract class BlockContainer extends amq
{
	protected BlockContainer(int blockID, Material material)
	{
		super(blockID, material);
	}

	public abstract TileEntity createNewTileEntity(World world);

	@Override
	public void breakBlock(World world, int x, int y, int z, int blockID, int meta)
	{
		world.removeTileEntity(x, y, z);
	}
}
