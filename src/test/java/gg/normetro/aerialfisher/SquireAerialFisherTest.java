package gg.normetro.aerialfisher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aerial.fishing.tasks.ItemCounter;
import gg.normetro.aerialfisher.overlay.AerialFisherInfoBox;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import net.runelite.client.plugins.StandInClient;
import net.runelite.client.ui.overlay.OverlayManager;
import org.junit.jupiter.api.Test;

class SquireAerialFisherTest
{
	private StandInClient client;

	private List<String> play(String... lines) throws Exception
	{
		if (client == null)
		{
			client = new StandInClient(SquireAerialFisher.class);
		}
		List<String> actions = client.getWorld().getActions();
		actions.clear();
		for (String line : lines)
		{
			client.play(line);
		}
		return new ArrayList<>(actions);
	}

	@Test
	void startedPluginCountsCatchesAndShowsItsInfoBoxUntilStopped() throws Exception
	{
		play("item 22826");
		ItemCounter counter = client.getInjector().getInstance(ItemCounter.class);
		OverlayManager overlays = client.getInjector().getInstance(OverlayManager.class);
		assertEquals(1, counter.getListedItemCount());
		assertTrue(overlays.getOverlays().contains(client.getInjector().getInstance(AerialFisherInfoBox.class)));

		client.stop();
		play("item 22826");
		assertEquals(1, counter.getListedItemCount());
		assertFalse(overlays.getOverlays().contains(client.getInjector().getInstance(AerialFisherInfoBox.class)));
	}

	@Test
	void hopsToTheEligibleWorldAndSleepsUnlessHoppingIsOff() throws Exception
	{
		assertEquals(List.of("[Hopping to avoid nearby player]", "hop to world 301"), play("world 301 899 members normal",
			"world 302 900 members normal", "world 303 100 members", "world 304 100 normal", "world 305 100 members normal",
			"current 305", "item 22818", "other 1 1 0", "tick 5"));
		assertEquals("[Walking to spot]", play("config squireaerialfisher hopWorlds false", "tick").get(0));
	}

	@Test
	void gathersBaitOnlyWithoutFishChunksAndWithFewerThanTwoKingWorms() throws Exception
	{
		assertEquals(List.of("[Gathering bait]", "interact null on object 34648 at WorldPoint[x=1, y=1, plane=0]"),
			play("object 34648 1 1 0", "item 2162", "tick"));
		assertEquals("[Walking to spot]", play("item 2162", "tick").get(0));
		assertEquals("[Walking to spot]", play("remove 2162", "item 22818", "tick").get(0));
	}

	@Test
	void getsTheBirdByContinuingTheDialogElseTalkingToTheFisherman() throws Exception
	{
		assertEquals("[Walking to spot]", play("item 22818", "tick").get(0));
		assertEquals(List.of("[Getting bird]", "interact null on NPC 8521 'Fisherman' at WorldPoint[x=2, y=2, plane=0]"),
			play("npc 8521 2 2 0 Fisherman", "tick"));
		assertEquals(List.of("[Getting bird]", "continue dialog"), play("dialog", "tick"));
	}

	// A fishing spot's name is compared with a hidden string that gives "" in this build, so the spots here have no name.
	@Test
	void walksToTheTileThenFishesAFreeSpotNearby() throws Exception
	{
		assertEquals(List.of("[Walking to spot]", "walk to WorldPoint[x=1376, y=3629, plane=0]"),
			play("config squireaerialfisher hopWorlds false", "item 22818", "npc 1 1377 3629 0", "npc 2 1380 3629 0", "hint 2", "player 1376 3628 0", "tick"));
		assertEquals(List.of("[Fishing]", "use item 22835 on item 946", "interact  on NPC 2 '' at WorldPoint[x=1380, y=3629, plane=0]"),
			play("item 22835", "item 946", "player 1376 3629 0", "tick"));
		assertEquals(List.of("[Fishing]"), play("remove 22835", "other 1376 3630 0 1", "projectile 7 1380 3629 0",
			"npc 3 1392 3629 0", "tick"));
		assertEquals("interact  on NPC 4 '' at WorldPoint[x=1377, y=3630, plane=0]",
			play("clear npcs", "npc 4 1377 3630 0", "projectile 1632 1376 3629 0", "tick").get(1));
		assertEquals(List.of("[Fishing]", "use item 22826 on item 946"),
			play("clear projectiles", "projectile 1632 1376 3630 0", "item 22826", "tick"));
	}

	@Test
	void countsOnlyAddedCatches() throws Exception
	{
		play("item 22826", "item 22829", "item 22832", "item 22835", "item 22820", "item 22840", "item 22840", "remove 22826", "item 995");
		ItemCounter counter = client.getInjector().getInstance(ItemCounter.class);
		assertEquals(List.of(4, 1, 2), List.of(counter.getListedItemCount(), counter.getFirstItemCount(), counter.getSecondItemCount()));
	}

	@Test
	void infoBoxIsHiddenWithPaintDisabledAndScalesCountsToAnHour() throws Exception
	{
		play();
		SquireAerialFisher plugin = client.getInjector().getInstance(SquireAerialFisher.class);
		AerialFisherInfoBox infoBox = client.getInjector().getInstance(AerialFisherInfoBox.class);
		plugin.setPaintDisabled(true);
		assertNull(infoBox.render(null));
		assertEquals(0, infoBox.perHour(0));

		Thread.sleep(20);
		long before = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
		long perHour = infoBox.perHour(10);
		long after = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
		assertTrue(perHour <= 36_000_000 / before && perHour >= 36_000_000 / after);
	}
}
