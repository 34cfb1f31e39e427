// Stand-in for the game API's world of the world list.
package net.runelite.api;

import lombok.Value;

@Value
public class World
{
	int id;
	int playerCount;
	boolean members;
	boolean normal;
}
