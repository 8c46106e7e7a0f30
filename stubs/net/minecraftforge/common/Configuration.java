// Stand-in for Forge's Configuration: a text file of "category.key=value" lines, each after its
// "# comment" line when it has one. A key missing from the file takes its default, written on save.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Property> properties = new LinkedHashMap<>();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		try
		{
			if (file.exists())
			{
				for (String line : Files.readAllLines(file.toPath()))
				{
					int equals = line.indexOf('=');
					if (!line.startsWith("#") && equals > 0)
					{
						properties.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, String defaultValue)
	{
		return properties.computeIfAbsent(category + "." + key, k -> new Property(defaultValue));
	}

	public Property getBlock(String key, int defaultId)
	{
		return get("block", key, String.valueOf(defaultId));
	}

	public Property getItem(String key, int defaultId)
	{
		return get("item", key, String.valueOf(defaultId));
	}

	public void save()
	{
		List<String> lines = new ArrayList<>();
		for (Map.Entry<String, Property> entry : properties.entrySet())
		{
			if (entry.getValue().comment != null)
			{
				lines.add("# " + entry.getValue().comment);
			}
			// Writes flat "category.key=value" lines, unlike Forge's Configuration, which writes
			// each category as a braced block of typed keys.
			lines.add(entry.getKey() + "=" + entry.getValue().value);
		}
		try
		{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
