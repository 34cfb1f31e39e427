// Stand-in for the client's plug-in framework: creates the plug-in's tasks and runs them on each game tick.
package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;
import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import lombok.Getter;
import lombok.Setter;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.unethicalite.client.Static;

public abstract class SquirePlugin extends Plugin
{
	@Inject
	private Injector injector;
	@Getter
	private Instant started;
	@Getter
	@Setter
	private boolean paintDisabled;
	private final List<Task> taskList = new ArrayList<>();
	private int skipTicks;

	protected abstract Class<?>[] tasks();

	protected void onStart()
	{
	}

	protected void onStop()
	{
	}

	@Override
	protected void startUp()
	{
		started = Instant.now();
		taskList.clear();
		for (Class<?> type : tasks())
		{
			taskList.add((Task) injector.getInstance(type));
		}
		taskList.sort(Comparator.comparingInt(task -> -task.getClass().getAnnotation(TaskDesc.class).priority()));
		onStart();
	}

	@Override
	protected void shutDown()
	{
		onStop();
	}

	@Subscribe
	public void onGameTick(GameTick tick)
	{
		if (skipTicks > 0)
		{
			skipTicks--;
			return;
		}
		List<String> actions = Static.getClient().getActions();
		for (Task task : taskList)
		{
			TaskDesc desc = task.getClass().getAnnotation(TaskDesc.class);
			int before = actions.size();
			boolean acted = task.run();
			skipTicks += task.takeSleepTicks();
			if (acted)
			{
				actions.add(before, "[" + desc.name() + "]");
				if (desc.blocking())
				{
					return;
				}
			}
		}
	}
}
