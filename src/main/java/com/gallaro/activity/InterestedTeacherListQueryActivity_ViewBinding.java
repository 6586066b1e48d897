/*
 * Fills the two view fields of InterestedTeacherListQueryActivity by id, failing with
 * IllegalStateException if either id is missing or of the wrong type. It sets both fields back to
 * null on unbind, which may run only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class InterestedTeacherListQueryActivity_ViewBinding implements Unbinder {
  private InterestedTeacherListQueryActivity target;

  @UiThread
  public InterestedTeacherListQueryActivity_ViewBinding(
      InterestedTeacherListQueryActivity target) {
    // Searches the activity's decor view, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestedTeacherListQueryActivity_ViewBinding(
      InterestedTeacherListQueryActivity target, View source) {
    this.target = target;

    target.recyclerViewBatches = Utils.findRequiredViewAsType(source, R.id.recycler_view_batches, "field 'recyclerViewBatches'", RecyclerView.class);
    target.textViewNoLiveClass = Utils.findRequiredViewAsType(source, R.id.text_view_no_live_class, "field 'textViewNoLiveClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestedTeacherListQueryActivity target = this.target;
    // Throws on a repeat call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBatches = null;
    target.textViewNoLiveClass = null;
  }
}
