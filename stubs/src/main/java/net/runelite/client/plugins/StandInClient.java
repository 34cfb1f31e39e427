// Stand-in for the game client that loads a plug-in: injects, starts and stops it, posts game ticks, and plays a scenario file.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;
import gg.normetro.aerialfisher.SquireAerialFisher;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import lombok.Getter;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Projectile;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.events.InventoryChanged;
import net.unethicalite.client.Static;

public class StandInClient
{
	@Getter
	private final Client world = new Client();
	@Getter
	private final Injector injector;
	private final Plugin plugin;
	private final EventBus eventBus;
	private int tickCount;

	public <T extends Plugin> StandInClient(Class<T> type) throws Exception
	{
		Static.setClient(world);
		T instance = type.getDeclaredConstructor().newInstance();
		injector = Guice.createInjector().createChildInjector(binder ->
		{
			binder.bind(type).toInstance(instance);
			binder.install(instance);
		});
		plugin = instance;
		eventBus = injector.getInstance(EventBus.class);
		plugin.startUp();
		eventBus.register(plugin);
	}

	public void tick()
	{
		eventBus.post(new GameTick());
	}

	public void stop() throws Exception
	{
		plugin.shutDown();
		eventBus.unregister(plugin);
	}

	public void play(String line)
	{
		String[] words = line.replaceFirst("#.*", "").trim().split("\\s+");
		switch (words[0])
		{
			case "player":
				world.getLocalPlayer().setWorldLocation(point(words, 1));
				break;
			case "other":
				Player other = new Player();
				other.setWorldLocation(point(words, 1));
				if (words.length > 4)
				{
					other.setInteracting(world.getNpcs().get(Integer.parseInt(words[4]) - 1));
				}
				world.getPlayers().add(other);
				break;
			case "npc":
				NPC npc = new NPC();
				npc.setId(Integer.parseInt(words[1]));
				npc.setWorldLocation(point(words, 2));
				npc.setName(String.join(" ", Arrays.copyOfRange(words, 5, words.length)));
				world.getNpcs().add(npc);
				break;
			case "hint":
				world.setHintArrowNpc(world.getNpcs().get(Integer.parseInt(words[1]) - 1));
				break;
			case "object":
				world.getObjects().add(new TileObject(Integer.parseInt(words[1]), point(words, 2)));
				break;
			case "projectile":
				world.getProjectiles().add(new Projectile(Integer.parseInt(words[1]), point(words, 2)));
				break;
			case "item":
				world.getInventory().add(new Item(Integer.parseInt(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
				post(InventoryChanged.ChangeType.ITEM_ADDED, words[1]);
				break;
			case "remove":
				world.getInventory().removeIf(item -> item.getId() == Integer.parseInt(words[1]));
				post(InventoryChanged.ChangeType.ITEM_REMOVED, words[1]);
				break;
			case "equip":
				world.getEquipment().add(String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
				break;
			case "dialog":
				world.setDialogOpen(true);
				break;
			case "world":
				List<String> flags = List.of(words);
				world.getWorlds().add(new World(Integer.parseInt(words[1]), Integer.parseInt(words[2]), flags.contains("members"), flags.contains("normal")));
				break;
			case "current":
				world.setCurrentWorld(Integer.parseInt(words[1]));
				break;
			case "config":
				injector.getInstance(ConfigManager.class).setConfiguration(words[1], words[2], words[3]);
				break;
			case "clear":
				(words[1].equals("players") ? world.getPlayers().subList(1, world.getPlayers().size())
					: words[1].equals("npcs") ? world.getNpcs() : words[1].equals("objects") ? world.getObjects() : world.getProjectiles()).clear();
				break;
			case "tick":
				for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--)
				{
					int before = world.getActions().size();
					tick();
					System.out.println("tick " + ++tickCount + ": " + String.join("; ", world.getActions().subList(before, world.getActions().size())));
				}
				break;
			case "":
				break;
			default:
				throw new IllegalArgumentException("unknown scenario line: " + line);
		}
	}

	private void post(InventoryChanged.ChangeType type, String itemId)
	{
		eventBus.post(new InventoryChanged(type, Integer.parseInt(itemId)));
	}

	private static WorldPoint point(String[] words, int from)
	{
		return new WorldPoint(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	public static void main(String[] args) throws Exception
	{
		StandInClient client = new StandInClient(SquireAerialFisher.class);
		for (String line : Files.readAllLines(Path.of(args[0])))
		{
			client.play(line);
		}
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB);
		for (OverlayPanel overlay : client.injector.getInstance(OverlayManager.class).getOverlays())
		{
			try
			{
				overlay.render(image.createGraphics());
			}
			catch (RuntimeException e)
			{
				System.out.println("overlay " + overlay.getClass().getSimpleName() + " failed: " + e);
			}
		}
		client.stop();
		System.out.println("plug-in stopped");
	}
}
