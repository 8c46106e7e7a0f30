// Stand-in for FML's language registry: the name of each object in each language.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry
{
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();

	/** Language, then object, then name. */
	public final Map<String, Map<Object, String>> names = new HashMap<>();

	public static LanguageRegistry instance()
	{
		return INSTANCE;
	}

	public void addNameForObject(Object object, String lang, String name)
	{
		names.computeIfAbsent(lang, l -> new HashMap<>()).put(object, name);
	}
}
