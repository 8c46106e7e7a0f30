// Stand-in for FML's server-starting event, handed to the mod's @Mod.ServerStarting method.
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent {}
