// Stand-in for FML's mod loader: loads a @Mod class for one side, from empty registries, and runs
// its load stages.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;

import unnamed.Block;
import unnamed.amq;
import unnamed.up;

/**
 * Loads one given mod class at a time, unlike FML, which finds and loads every mod it discovers.
 * Each preInit empties the registries and the event bus, and clears every block and item slot not
 * of a base class, so each load starts empty. It then sets the instance and proxy fields, binds
 * the packet handler to each channel and calls the annotated stage methods.
 */
public class Loader
{
	private static final List<Object> mods = new ArrayList<>();

	/**
	 * Sets the mod's instance and proxy, registers its packet handler and runs its pre-init with
	 * "modid.cfg" in the config folder.
	 */
	public static void preInit(Class<?> modClass, Side side, File configDir) throws ReflectiveOperationException
	{
		GameRegistry.blocks.clear();
		GameRegistry.tileEntities.clear();
		GameRegistry.playerTrackers.clear();
		GameRegistry.recipes.clear();
		TickRegistry.handlers.clear();
		LanguageRegistry.instance().names.clear();
		ClientRegistry.renderers.clear();
		MinecraftForge.EVENT_BUS.listeners.clear();
		NetworkRegistry.handlers.clear();
		for (int i = 0; i < Block.blocksList.length; i++)
		{
			if (Block.blocksList[i] != null && Block.blocksList[i].getClass() != amq.class && Block.blocksList[i].getClass() != Block.class)
			{
				Block.blocksList[i] = null;
			}
		}
		for (int i = 0; i < up.itemsList.length; i++)
		{
			if (up.itemsList[i] != null && up.itemsList[i].getClass() != up.class)
			{
				up.itemsList[i] = null;
			}
		}

		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(null, mod);
			}
			else if (proxy != null)
			{
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
			}
		}

		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		IPacketHandler handler = network.packetHandler().getDeclaredConstructor().newInstance();
		for (String channel : network.channels())
		{
			NetworkRegistry.handlers.put(channel, handler);
		}

		mods.clear();
		mods.add(mod);
		call(Mod.PreInit.class, new FMLPreInitializationEvent(new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg")));
	}

	public static void init() throws ReflectiveOperationException
	{
		call(Mod.Init.class, new FMLInitializationEvent());
		call(Mod.PostInit.class, new FMLPostInitializationEvent());
	}

	public static void serverStarting() throws ReflectiveOperationException
	{
		call(Mod.ServerStarting.class, new FMLServerStartingEvent());
	}

	private static void call(Class<? extends Annotation> stage, Object event) throws ReflectiveOperationException
	{
		for (Object mod : mods)
		{
			for (Method method : mod.getClass().getMethods())
			{
				if (method.isAnnotationPresent(stage))
				{
					method.invoke(mod, event);
				}
			}
		}
	}
}
