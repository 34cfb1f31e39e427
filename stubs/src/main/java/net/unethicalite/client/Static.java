// Stand-in for the scripting API's static access to the client: the stand-in world that StandInClient loads.
package net.unethicalite.client;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.Client;

public class Static
{
	@Getter
	@Setter
	private static Client client;
}
