// Stand-in for the swipe-reveal row library's ViewBinderHelper: used by a RecyclerView adapter,
// it keeps each row's open/closed state by the item's id string, so the state follows the item
// rather than the recycled SwipeRevealLayout; bind(layout, id) applies the item's state to the
// layout, closeLayout(id) closes the item's row.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openById = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layoutById = new HashMap<>();

    public void bind(SwipeRevealLayout layout, final String id) {
        // A recycled layout leaves the id it was showing before.
        Iterator<Map.Entry<String, SwipeRevealLayout>> it = layoutById.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == layout) {
                it.remove();
            }
        }
        layoutById.put(id, layout);
        layout.setStateListener(null);
        if (Boolean.TRUE.equals(openById.get(id))) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setStateListener(opened -> openById.put(id, opened));
    }

    public void closeLayout(String id) {
        openById.put(id, false);
        SwipeRevealLayout layout = layoutById.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }
}
