// Stand-in for Minecraft's NBT compound: named ints and strings, kept as one line of tab-separated
// "name=value" pairs.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class bq
{
	private final Map<String, String> tags = new LinkedHashMap<>();

	public static bq parse(String line)
	{
		bq tag = new bq();
		for (String pair : line.split("\t"))
		{
			String[] parts = pair.split("=", 2);
			tag.tags.put(parts[0], parts[1]);
		}
		return tag;
	}

	/** Gets an int, 0 when missing. */
	public int e(String key)
	{
		return Integer.parseInt(tags.getOrDefault(key, "0"));
	}

	/** Sets an int. */
	public void a(String key, int value)
	{
		tags.put(key, String.valueOf(value));
	}

	public String getString(String key)
	{
		return tags.get(key);
	}

	public void setString(String key, String value)
	{
		tags.put(key, value);
	}

	@Override
	public String toString()
	{
		StringBuilder line = new StringBuilder();
		for (Map.Entry<String, String> tag : tags.entrySet())
		{
			line.append(line.length() == 0 ? "" : "\t").append(tag.getKey()).append('=').append(tag.getValue());
		}
		return line.toString();
	}
}
