package TF2.Teleporter.common;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.EnumSet;

/**
 * Checks the update list, whose address the system property TF2Teleporter.updateURL gives. The list
 * has one "name=version" line per mod. As a server tick handler it checks once, on its first tick.
 */
public class UpdateChecker implements ITickHandler
{
	private final String modName;
	private final String version;
	private boolean checkUpdate = true;

	public UpdateChecker(String modName, String version)
	{
		this.modName = modName;
		this.version = version;
	}

	/**
	 * True when the list names a version of the mod other than the given one. False when no list is
	 * set, it cannot be read, or it does not name the mod.
	 */
	public static boolean check_version(String modName, String version)
	{
		String url = System.getProperty("TF2Teleporter.updateURL");
		if (url == null)
		{
			return false;
		}

		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream())))
		{
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				String[] entry = line.split("=", 2);
				if (entry.length == 2 && entry[0].trim().equals(modName))
				{
					return !entry[1].trim().equals(version);
				}
			}
		}
		catch (IOException e)
		{
		}

		return false;
	}

	@Override
	public void tickStart(EnumSet type, Object... tickData)
	{
		if (checkUpdate)
		{
			checkUpdate = false;
			if (check_version(modName, version))
			{
				FMLLog.info("New update available for " + modName + "!");
			}
		}
	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData) { }

	@Override
	public EnumSet ticks()
	{
		return EnumSet.of(TickType.SERVER);
	}

	@Override
	public String getLabel()
	{
		return "TF2TeleporterUpdateChecker";
	}
}
