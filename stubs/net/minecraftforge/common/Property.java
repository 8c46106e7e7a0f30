// Stand-in for Forge's configuration Property: a value kept as text, with its comment.
package net.minecraftforge.common;

public class Property
{
	public String value;
	public String comment;

	public Property(String value)
	{
		this.value = value;
	}

	public int getInt(int defaultValue)
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
