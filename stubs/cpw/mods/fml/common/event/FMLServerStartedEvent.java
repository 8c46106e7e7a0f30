// Stand-in for FML's server event, handed to the mod's @Mod.ServerStarting method.
package cpw.mods.fml.common.event;

public class FMLServerStartedEvent {}
