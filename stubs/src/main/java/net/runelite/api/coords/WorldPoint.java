// Stand-in for the game API's tile of the world.
package net.runelite.api.coords;

public record WorldPoint(int x, int y, int plane)
{
	public int distanceTo(WorldPoint other)
	{
		return plane != other.plane ? Integer.MAX_VALUE : Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
	}
}
