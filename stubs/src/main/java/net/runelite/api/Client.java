// Stand-in for the game client's view of the world: the world held in memory, and a log of the actions asked of the game.
package net.runelite.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public class Client
{
	private final List<Player> players = new ArrayList<>(List.of(new Player()));
	private final List<NPC> npcs = new ArrayList<>();
	private final List<TileObject> objects = new ArrayList<>();
	private final List<Projectile> projectiles = new ArrayList<>();
	private final List<Item> inventory = new ArrayList<>();
	private final List<String> equipment = new ArrayList<>();
	private final List<World> worlds = new ArrayList<>();
	private final List<String> actions = new ArrayList<>();
	private NPC hintArrowNpc;
	private boolean dialogOpen;
	private int currentWorld;

	public Player getLocalPlayer()
	{
		return players.get(0);
	}

	public <T> T nearest(List<T> things, Function<T, WorldPoint> location, Predicate<T> filter)
	{
		WorldPoint here = getLocalPlayer().getWorldLocation();
		return things.stream().filter(filter).min(Comparator.comparingInt(thing -> location.apply(thing).distanceTo(here))).orElse(null);
	}
}
