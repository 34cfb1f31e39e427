// Stand-in for the scripting API's dialog: continuing is asked of the game, which the stand-in only records.
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Dialog
{
	public static boolean canContinue()
	{
		return Static.getClient().isDialogOpen();
	}

	public static void continueSpace()
	{
		Static.getClient().getActions().add("continue dialog");
	}
}
