// Stand-in for the game client's tick event.
package net.runelite.api.events;

public class GameTick
{
}
