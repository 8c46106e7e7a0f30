// Stand-in for FML's client registry: the renderer bound to each tile entity class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.TileEntitySpecialRenderer;

public class ClientRegistry
{
	public static final Map<Class<?>, TileEntitySpecialRenderer> renderers = new HashMap<>();

	public static void bindTileEntitySpecialRenderer(Class<?> tileEntity, TileEntitySpecialRenderer renderer)
	{
		renderers.put(tileEntity, renderer);
	}
}
