// Stand-in for the game client's panel line: a label on the left, a value on the right.
package net.runelite.client.ui.overlay.components;

import lombok.Builder;

@Builder
public class LineComponent
{
	private final String left;
	private final String right;

	@Override
	public String toString()
	{
		return left + " " + right;
	}
}
