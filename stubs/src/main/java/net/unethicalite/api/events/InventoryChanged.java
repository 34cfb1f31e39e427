// Stand-in for the scripting API's inventory event.
package net.unethicalite.api.events;

import lombok.Value;

@Value
public class InventoryChanged
{
	ChangeType changeType;
	int itemId;

	public enum ChangeType
	{
		ITEM_ADDED,
		ITEM_REMOVED
	}
}
