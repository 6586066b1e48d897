/*
 * Holds one child row of an expandable list and turns its flat adapter position into parent and
 * child positions by asking the owning ExpandableRecyclerAdapter; both lookups give
 * RecyclerView.NO_POSITION until that adapter is set and the holder is bound.
 */
package com.gallaro.customview;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

  /**
   * The constructor leaves this null, so it must be assigned within the package before either
   * position lookup can succeed.
   */
  ExpandableRecyclerAdapter mExpandableAdapter;
  C mChild;

  public ChildViewHolder(@NonNull View childView) {
    super(childView);
  }

  @UiThread
  public C getChild() {
    return mChild;
  }

  @UiThread
  public int getParentAdapterPosition() {
    int childAdapterPosition = getAdapterPosition();
    if (mExpandableAdapter == null || childAdapterPosition == RecyclerView.NO_POSITION) {
      return RecyclerView.NO_POSITION;
    }

    return mExpandableAdapter.getNearestParentPosition(childAdapterPosition);
  }

  @UiThread
  public int getChildAdapterPosition() {
    int childAdapterPosition = getAdapterPosition();
    if (mExpandableAdapter == null || childAdapterPosition == RecyclerView.NO_POSITION) {
      return RecyclerView.NO_POSITION;
    }

    return mExpandableAdapter.getChildPosition(childAdapterPosition);
  }
}
