// Stand-in for the game API's player.
package net.runelite.api;

public class Player extends Actor
{
}
