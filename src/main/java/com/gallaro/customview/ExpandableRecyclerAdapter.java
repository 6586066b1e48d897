/*
 * Flattens the parent list into rows: each parent takes one row, followed by one row per child
 * while its flag in mExpanded is true. Every position lookup walks the parents from the first,
 * adding one row plus the visible children of each, so the work grows with the number of parents.
 * expandParent and collapseParent flip a flag, then report the parent row changed and the child
 * rows inserted or removed, so RecyclerView updates just those rows. Binding a child also stores
 * this adapter and the child on its holder.
 */
package com.gallaro.customview;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.gallaro.customview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over groups: each Parent is a row, and while it is expanded its children
 * follow it as rows of their own. Subclasses create and bind the two kinds of rows; positions
 * given to them are the parent's index in the list and the child's index in its parent.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C,
        PVH extends RecyclerView.ViewHolder, CVH extends ChildViewHolder<C>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    private final List<P> mParentList;
    /**
     * Flags run parallel to mParentList and are filled once here, so the parent list must keep the
     * length it had at construction.
     */
    private final List<Boolean> mExpanded = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        mParentList = parentList;
        for (P parent : parentList) {
            mExpanded.add(parent.isInitiallyExpanded());
        }
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any type other than TYPE_PARENT gets a child holder.
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(viewGroup, viewType)
                : onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        // Example: parents A, expanded with two children, and B give rows A, A0, A1, B; flat 2
        // maps to parent 0, child 1.
        int parentPosition = getNearestParentPosition(flatPosition);
        P parent = mParentList.get(parentPosition);
        if (getItemViewType(flatPosition) == TYPE_PARENT) {
            onBindParentViewHolder((PVH) holder, parentPosition, parent);
        } else {
            int childPosition = getChildPosition(flatPosition);
            C child = parent.getChildList().get(childPosition);
            CVH childHolder = (CVH) holder;
            // Set before the subclass binds, so the holder can reach its adapter and its child.
            childHolder.mExpandableAdapter = this;
            childHolder.mChild = child;
            onBindChildViewHolder(childHolder, parentPosition, childPosition, child);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < mParentList.size(); i++) {
            // A collapsed parent, or one with a null child list, adds only its own row.
            count += 1 + visibleChildCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int flatPosition) {
        // In the example above, flat 3 is B's own row with child position NO_POSITION, so it is
        // TYPE_PARENT.
        return getChildPosition(flatPosition) == RecyclerView.NO_POSITION ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    public List<P> getParentList() {
        return mParentList;
    }

    public boolean isExpanded(int parentPosition) {
        return mExpanded.get(parentPosition);
    }

    @UiThread
    public void expandParent(int parentPosition) {
        if (!mExpanded.get(parentPosition)) {
            // The flag is set first so visibleChildCount below counts the children now shown.
            mExpanded.set(parentPosition, true);
            int flat = flatPositionOf(parentPosition);
            // The parent row rebinds to show its new state; the children are inserted right after
            // it.
            notifyItemChanged(flat);
            notifyItemRangeInserted(flat + 1, visibleChildCount(parentPosition));
        }
    }

    @UiThread
    public void collapseParent(int parentPosition) {
        if (mExpanded.get(parentPosition)) {
            // Counted while still expanded, since visibleChildCount returns 0 once the flag is
            // cleared.
            int removed = visibleChildCount(parentPosition);
            mExpanded.set(parentPosition, false);
            int flat = flatPositionOf(parentPosition);
            notifyItemChanged(flat);
            notifyItemRangeRemoved(flat + 1, removed);
        }
    }

    public void toggleParent(int parentPosition) {
        if (isExpanded(parentPosition)) {
            collapseParent(parentPosition);
        } else {
            expandParent(parentPosition);
        }
    }

    /**
     * Index in the parent list of the row at this adapter position, or of the parent a child row
     * belongs to.
     */
    @UiThread
    public int getNearestParentPosition(int flatPosition) {
        int flat = 0;
        for (int i = 0; i < mParentList.size(); i++) {
            int rows = 1 + visibleChildCount(i);
            // Returns the first parent whose block of rows holds the position; a position past the
            // last row gives NO_POSITION.
            if (flatPosition < flat + rows) {
                return i;
            }
            flat += rows;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Index within its parent of the child row at this adapter position; NO_POSITION for a parent
     * row.
     */
    @UiThread
    public int getChildPosition(int flatPosition) {
        int parentPosition = getNearestParentPosition(flatPosition);
        if (parentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int offset = flatPosition - flatPositionOf(parentPosition);
        // Offset 0 is the parent's own row; offset k is child k - 1.
        return offset == 0 ? RecyclerView.NO_POSITION : offset - 1;
    }

    /**
     * A parent's row comes after the rows of all parents before it, so its position is their sum.
     */
    private int flatPositionOf(int parentPosition) {
        int flat = 0;
        for (int i = 0; i < parentPosition; i++) {
            flat += 1 + visibleChildCount(i);
        }
        return flat;
    }

    private int visibleChildCount(int parentPosition) {
        if (!mExpanded.get(parentPosition)) {
            return 0;
        }
        List<C> children = mParentList.get(parentPosition).getChildList();
        return children == null ? 0 : children.size();
    }
}
