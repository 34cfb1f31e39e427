// Stand-in for the scripting API's projectile queries on the stand-in world: a projectile is where it is aimed.
package net.unethicalite.api.entities;

import java.util.function.Predicate;
import net.runelite.api.Client;
import net.runelite.api.Projectile;
import net.unethicalite.client.Static;

public class Projectiles
{
	public static Projectile getNearest(int id)
	{
		return getNearest(projectile -> projectile.getId() == id);
	}

	public static Projectile getNearest(Predicate<Projectile> filter)
	{
		Client client = Static.getClient();
		return client.nearest(client.getProjectiles(), Projectile::getTarget, filter);
	}
}
