// Stand-in for the scripting API's object queries on the stand-in world.
package net.unethicalite.api.entities;

import net.runelite.api.Client;
import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects
{
	public static TileObject getNearest(int id)
	{
		Client client = Static.getClient();
		return client.nearest(client.getObjects(), TileObject::getWorldLocation, object -> object.getId() == id);
	}
}
