// Stand-in for the separate TF2 Team Addon mod: the team table it keeps, and the question the
// teleporter asks of it.
package TF2.TeamAddon.common;

import java.util.HashMap;
import java.util.Map;

public class TF2TeamAddon
{
	/** Player name to team: true for blue, false for red. A player in no team is in neither. */
	public static final Map<String, Boolean> teams = new HashMap<>();

	public static boolean isPlayerInTeam(String username, boolean blue)
	{
		return Boolean.valueOf(blue).equals(teams.get(username));
	}
}
