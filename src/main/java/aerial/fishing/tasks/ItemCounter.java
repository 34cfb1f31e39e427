package aerial.fishing.tasks;

import com.google.inject.Singleton;

import java.util.List;

import lombok.Getter;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.events.InventoryChanged;

@Singleton
public class ItemCounter {
    @Getter
    private int listedItemCount, firstItemCount, secondItemCount;

    public void reset() {
        listedItemCount = firstItemCount = secondItemCount = 0;
    }
    private static int[] constants;

    static {
        initConstants();
    }
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 22826;
        constants[1] = 22829;
        constants[2] = 22832;
        constants[3] = 22835;
        constants[4] = 1;
        constants[5] = 22820;
        constants[6] = 22840;
        constants[7] = 0;
    }

    @Subscribe
    public void onInventoryChanged(final InventoryChanged event) {
        if (event.getChangeType() != InventoryChanged.ChangeType.ITEM_ADDED) {
            return;
        }

        if (List.of(constants[0], constants[1], constants[2], constants[3]).contains(event.getItemId())) {
            listedItemCount += constants[4];
        }

        if (constants[5] == event.getItemId()) {
            firstItemCount += constants[4];
        }

        if (constants[6] == event.getItemId()) {
            secondItemCount += constants[4];
        }
    }
}
