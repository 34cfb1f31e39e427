package gg.normetro.aerialfisher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aerial.fishing.tasks.ItemCounter;
import gg.normetro.aerialfisher.overlay.AerialFisherInfoBox;
import net.runelite.client.plugins.StandInClient;
import net.runelite.client.ui.overlay.OverlayManager;
import org.junit.jupiter.api.Test;

class SquireAerialFisherTest
{
	@Test
	void startedPluginCountsCatchesAndShowsItsInfoBoxUntilStopped() throws Exception
	{
		StandInClient client = new StandInClient(SquireAerialFisher.class);
		ItemCounter counter = client.getInjector().getInstance(ItemCounter.class);
		OverlayManager overlays = client.getInjector().getInstance(OverlayManager.class);

		client.play("item 22826");
		assertEquals(1, counter.getListedItemCount());
		assertTrue(overlays.getOverlays().contains(client.getInjector().getInstance(AerialFisherInfoBox.class)));

		client.stop();
		client.play("item 22826");
		assertEquals(1, counter.getListedItemCount());
		assertFalse(overlays.getOverlays().contains(client.getInjector().getInstance(AerialFisherInfoBox.class)));
	}
}
