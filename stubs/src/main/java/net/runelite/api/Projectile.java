// Stand-in for the game API's projectile: aimed at a tile.
package net.runelite.api;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;

@Value
public class Projectile
{
	int id;
	WorldPoint target;
}
