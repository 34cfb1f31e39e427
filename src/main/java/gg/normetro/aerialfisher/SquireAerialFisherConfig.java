package gg.normetro.aerialfisher;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squireaerialfisher")
public interface SquireAerialFisherConfig extends Config
{
	@ConfigItem(
		keyName = "hopWorlds",
		name = "Hop worlds",
		description = "Hop to another world when another player is nearby"
	)
	default boolean hopWorlds()
	{
		return true;
	}
}
