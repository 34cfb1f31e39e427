// Stand-in for the game client's config type: an interface that ConfigManager answers.
package net.runelite.client.config;

public interface Config
{
}
