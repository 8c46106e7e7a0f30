// Stand-in for FML's @NetworkMod: the mod's packet channels and their handler.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod
{
	String[] channels();

	boolean clientSideRequired();

	boolean serverSideRequired();

	Class<? extends IPacketHandler> packetHandler();
}
