// Stand-in for the game API's inventory item.
package net.runelite.api;

import lombok.Value;
import net.unethicalite.client.Static;

@Value
public class Item
{
	int id;
	int quantity;

	public void useOn(Item other)
	{
		Static.getClient().getActions().add("use " + this + " on " + other);
	}

	@Override
	public String toString()
	{
		return "item " + id;
	}
}
