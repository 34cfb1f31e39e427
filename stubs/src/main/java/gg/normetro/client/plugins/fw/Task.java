// Stand-in for the plug-in framework's task: one step of a routine, run by SquirePlugin on each game tick.
package gg.normetro.client.plugins.fw;

public abstract class Task
{
	private int sleepTicks;

	public abstract boolean run();

	public void sleep(int ticks)
	{
		sleepTicks = ticks;
	}

	public int takeSleepTicks()
	{
		int ticks = sleepTicks;
		sleepTicks = 0;
		return ticks;
	}
}
