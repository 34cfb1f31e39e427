// Stand-in for the game API's actor: a player or NPC on a tile of the stand-in world.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

@Getter
@Setter
public class Actor
{
	private int id;
	private String name;
	private WorldPoint worldLocation = new WorldPoint(0, 0, 0);
	private Actor interacting;

	public WorldPoint getLocalLocation()
	{
		return worldLocation;
	}

	public int distanceTo(Actor other)
	{
		return worldLocation.distanceTo(other.worldLocation);
	}

	public void interact(String action)
	{
		Static.getClient().getActions().add("interact " + action + " on " + this);
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " " + id + " '" + name + "' at " + worldLocation;
	}
}
