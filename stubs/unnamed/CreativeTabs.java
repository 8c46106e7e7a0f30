// Stand-in for Minecraft's creative inventory tabs.
package unnamed;

public class CreativeTabs
{
	public static final CreativeTabs tabMisc = new CreativeTabs();
}
