// Stand-in for the scripting API's NPC queries on the stand-in world.
package net.unethicalite.api.entities;

import java.util.function.Predicate;
import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs
{
	public static NPC getNearest(int id)
	{
		return getNearest(npc -> npc.getId() == id);
	}

	public static NPC getNearest(Predicate<NPC> filter)
	{
		Client client = Static.getClient();
		return client.nearest(client.getNpcs(), NPC::getWorldLocation, filter);
	}
}
