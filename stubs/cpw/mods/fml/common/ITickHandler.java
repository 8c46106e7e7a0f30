// Stand-in for FML's ITickHandler: told at the start and end of each tick it answers.
package cpw.mods.fml.common;

import java.util.EnumSet;

public interface ITickHandler
{
	void tickStart(EnumSet type, Object... tickData);

	void tickEnd(EnumSet type, Object... tickData);

	EnumSet ticks();

	String getLabel();
}
