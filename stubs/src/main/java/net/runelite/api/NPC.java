// Stand-in for the game API's NPC.
package net.runelite.api;

public class NPC extends Actor
{
}
