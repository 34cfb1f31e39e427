// Stand-in for the game client's panel: draws its children one line each inside its border.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Setter
public class PanelComponent
{
	private static final int LINE_HEIGHT = 16;
	@Getter
	private final List<Object> children = new ArrayList<>();
	private Rectangle border = new Rectangle();
	private Dimension preferredSize = new Dimension();

	public Dimension render(Graphics2D graphics)
	{
		int y = border.y;
		for (Object child : children)
		{
			graphics.drawString(String.valueOf(child), border.x, y += LINE_HEIGHT);
		}
		return new Dimension(preferredSize.width, y + border.height);
	}
}
