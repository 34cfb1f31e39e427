// Stand-in for the game API's object on a tile.
package net.runelite.api;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

@Value
public class TileObject
{
	int id;
	WorldPoint worldLocation;

	public void interact(String action)
	{
		Static.getClient().getActions().add("interact " + action + " on object " + id + " at " + worldLocation);
	}
}
