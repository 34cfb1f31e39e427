// Stand-in for the scripting API's walking: asked of the game, which the stand-in only records.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class Movement
{
	public static void setDestination(WorldPoint destination)
	{
		Static.getClient().getActions().add("walk to " + destination);
	}
}
