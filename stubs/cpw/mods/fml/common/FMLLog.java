// Stand-in for FML's log: a java.util.logging logger named ForgeModLoader.
package cpw.mods.fml.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FMLLog
{
	/**
	 * A bare java.util.logging logger that keeps its default handlers, unlike FML, whose
	 * ForgeModLoader log also goes to its own log file.
	 */
	public static final Logger logger = Logger.getLogger("ForgeModLoader");

	public static void log(Level level, Throwable ex, String format, Object... data)
	{
		logger.log(level, String.format(format, data), ex);
	}

	public static void severe(String format, Object... data)
	{
		logger.log(Level.SEVERE, String.format(format, data));
	}

	public static void info(String format, Object... data)
	{
		logger.log(Level.INFO, String.format(format, data));
	}
}
