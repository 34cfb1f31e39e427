// Stand-in for the scripting API's world list and hopping on the stand-in world.
package net.unethicalite.api.game;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import net.runelite.api.Client;
import net.runelite.api.World;
import net.unethicalite.client.Static;

public class Worlds
{
	private static final Random RANDOM = new Random();

	public static void hopTo(World world)
	{
		Client client = Static.getClient();
		client.getActions().add("hop to world " + world.getId());
		client.setCurrentWorld(world.getId());
	}

	public static World getRandom(Predicate<World> filter)
	{
		List<World> worlds = Static.getClient().getWorlds().stream().filter(filter).toList();
		return worlds.isEmpty() ? null : worlds.get(RANDOM.nextInt(worlds.size()));
	}

	public static int getCurrentId()
	{
		return Static.getClient().getCurrentWorld();
	}
}
