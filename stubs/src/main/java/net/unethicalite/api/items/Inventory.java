// Stand-in for the scripting API's inventory queries on the stand-in world.
package net.unethicalite.api.items;

import java.util.stream.IntStream;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Inventory
{
	public static boolean contains(int id)
	{
		return getFirst(id) != null;
	}

	public static int getCount(int id)
	{
		return Static.getClient().getInventory().stream().filter(item -> item.getId() == id).mapToInt(Item::getQuantity).sum();
	}

	public static Item getFirst(int... ids)
	{
		return Static.getClient().getInventory().stream().filter(item -> IntStream.of(ids).anyMatch(id -> id == item.getId())).findFirst().orElse(null);
	}
}
