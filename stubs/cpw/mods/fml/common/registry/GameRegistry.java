// Stand-in for FML's game registry: blocks, tile entity ids, player trackers and shaped recipes
// that a 3x3 crafting grid is matched against.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IPlayerTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Block;
import unnamed.ItemStack;
import unnamed.any;
import unnamed.bq;
import unnamed.up;

public class GameRegistry
{
	public static final List<Block> blocks = new ArrayList<>();
	public static final Map<String, Class<?>> tileEntities = new HashMap<>();
	public static final List<IPlayerTracker> playerTrackers = new ArrayList<>();
	public static final List<Object[]> recipes = new ArrayList<>();

	public static void registerBlock(Block block)
	{
		blocks.add(block);
	}

	public static void registerTileEntity(Class<?> tileEntity, String id)
	{
		tileEntities.put(id, tileEntity);
	}

	public static String getTileEntityId(Class<?> tileEntity)
	{
		for (Map.Entry<String, Class<?>> entry : tileEntities.entrySet())
		{
			if (entry.getValue() == tileEntity)
			{
				return entry.getKey();
			}
		}
		return null;
	}

	/** Makes the tile entity that the compound's registered id names and reads it from the compound. */
	public static any createTileEntity(bq tag) throws ReflectiveOperationException
	{
		any tileEntity = (any) tileEntities.get(tag.getString("id")).getDeclaredConstructor().newInstance();
		tileEntity.a(tag);
		return tileEntity;
	}

	public static void registerPlayerTracker(IPlayerTracker tracker)
	{
		playerTrackers.add(tracker);
	}

	/** The rows of the shape come first, then pairs of a character and an item, block or stack. */
	public static void addRecipe(ItemStack output, Object... params)
	{
		recipes.add(new Object[] {output, params});
	}

	/** The result of the first recipe the grid (row by row, null for empty) matches, or null. */
	public static ItemStack findMatchingRecipe(ItemStack[] grid)
	{
		for (Object[] recipe : recipes)
		{
			Object[] params = (Object[]) recipe[1];
			List<String> rows = new ArrayList<>();
			Map<Character, Object> keys = new HashMap<>();
			for (int i = 0; i < params.length; i++)
			{
				if (params[i] instanceof String)
				{
					rows.add((String) params[i]);
				}
				else
				{
					keys.put((Character) params[i], params[++i]);
				}
			}

			for (int dx = 0; dx + rows.get(0).length() <= 3; dx++)
			{
				for (int dy = 0; dy + rows.size() <= 3; dy++)
				{
					if (matches(grid, rows, keys, dx, dy))
					{
						ItemStack output = (ItemStack) recipe[0];
						return new ItemStack(output.itemID, output.stackSize, output.damage);
					}
				}
			}
		}
		return null;
	}

	private static boolean matches(ItemStack[] grid, List<String> rows, Map<Character, Object> keys, int dx, int dy)
	{
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 3; x++)
			{
				int row = y - dy, column = x - dx;
				boolean inside = row >= 0 && row < rows.size() && column >= 0 && column < rows.get(row).length();
				Object wanted = inside ? keys.get(rows.get(row).charAt(column)) : null;
				ItemStack have = grid[y * 3 + x];
				if (wanted == null ? have != null : have == null || !isIngredient(wanted, have))
				{
					return false;
				}
			}
		}
		return true;
	}

	private static boolean isIngredient(Object wanted, ItemStack have)
	{
		if (wanted instanceof ItemStack)
		{
			return ((ItemStack) wanted).itemID == have.itemID && ((ItemStack) wanted).damage == have.damage;
		}
		return have.itemID == (wanted instanceof Block ? ((Block) wanted).blockID : ((up) wanted).itemID);
	}
}
