// Stand-in for Minecraft's server player, with its connection.
package unnamed;

public class EntityPlayerMP extends EntityPlayer
{
	public final NetServerHandler playerNetServerHandler = new NetServerHandler(this);

	public EntityPlayerMP(yc world, String username)
	{
		super(world, username);
	}
}
