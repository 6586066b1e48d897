/*
 * Stand-in for the chauthai SwipeRevealLayout library, written for this app: keeps the open or
 * closed state of SwipeRevealLayouts in a RecyclerView by item id, so a recycled row shows its
 * own item's state, and can keep only one row open at a time.
 */
package com.chauthai.swipereveallayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> mOpenIds = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, SwipeRevealLayout> mLayouts = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
    private boolean mOpenOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    /** Ties layout to the item with this id and gives it that item's state. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        mLayouts.values().remove(layout);
        mLayouts.put(id, layout);
        layout.setOpenStateListener(null);
        if (mOpenIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOpenStateListener(new SwipeRevealLayout.OpenStateListener() {
            @Override
            public void onOpenStateChanged(SwipeRevealLayout changed, boolean open) {
                if (!open) {
                    mOpenIds.remove(id);
                    return;
                }
                mOpenIds.add(id);
                if (mOpenOnlyOne) {
                    for (String other : new ArrayList<>(mOpenIds)) {
                        if (other == null ? id != null : !other.equals(id)) {
                            mOpenIds.remove(other);
                            SwipeRevealLayout otherLayout = mLayouts.get(other);
                            if (otherLayout != null) {
                                otherLayout.close(true);
                            }
                        }
                    }
                }
            }
        });
    }
}
