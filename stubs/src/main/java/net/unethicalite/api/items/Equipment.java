// Stand-in for the scripting API's equipment query on the stand-in world.
package net.unethicalite.api.items;

import net.unethicalite.client.Static;

public class Equipment
{
	public static boolean contains(String name)
	{
		return Static.getClient().getEquipment().contains(name);
	}
}
