/*
 * Declares a plugin, off by default, that hands its superclass a fixed list of five task classes
 * and, from onStart to onStop, keeps an item counter subscribed to the event bus and an info-box
 * overlay on screen.
 */
package gg.normetro.aerialfisher;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.aerialfisher.overlay.AerialFisherInfoBox;
import gg.normetro.client.plugins.SquirePlugin;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

import aerial.fishing.tasks.ItemCounter;
import aerial.fishing.tasks.FishingTask;
import aerial.fishing.tasks.BaitGatherTask;
import aerial.fishing.tasks.BirdGatherTask;
import aerial.fishing.tasks.WorldHopTask;
import aerial.fishing.tasks.WalkToSpot;

@PluginDescriptor(
	name = "Squire Aerial Fisher",
	enabledByDefault = false
)
public class SquireAerialFisher extends SquirePlugin
{
	@Inject
	private ItemCounter itemCounter;
	@Inject
	private EventBus eventBus;
	@Inject
	private OverlayManager overlayManager;
	@Inject
	private AerialFisherInfoBox infoBox;

	@Override
	protected Class<?>[] tasks()
	{
		return new Class<?>[]{
			WorldHopTask.class,
			BaitGatherTask.class,
			BirdGatherTask.class,
			WalkToSpot.class,
			FishingTask.class
		};
	}

	@Override
	protected void onStart()
	{
		// Clearing the counter before subscribing it keeps totals from an earlier run out of the
		// new one, whose rates the info box works out from time since start.
		itemCounter.reset();
		eventBus.register(itemCounter);
		overlayManager.add(infoBox);
	}

	@Override
	protected void onStop()
	{
		// Reverses both steps of onStart, so the counter gets no events and the panel stays hidden
		// until the next start.
		eventBus.unregister(itemCounter);
		overlayManager.remove(infoBox);
	}

	/**
	 * Guice provider that hands out the config interface through the config manager.
	 */
	@Provides
	SquireAerialFisherConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(SquireAerialFisherConfig.class);
	}
}
