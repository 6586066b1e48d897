/*
 * Copies the teacher list and the empty-state text of a TeacherListMessageActivity, found by id
 * under a source view, into its fields, and nulls them in unbind. The one-argument constructor
 * uses the window's decor view as the source.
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

public class TeacherListMessageActivity_ViewBinding implements Unbinder {
  private TeacherListMessageActivity target;

  @UiThread
  public TeacherListMessageActivity_ViewBinding(TeacherListMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherListMessageActivity_ViewBinding(TeacherListMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field from
    // the quoted text.
    target.recyclerViewBatches = Utils.findRequiredViewAsType(source, R.id.recycler_view_batches, "field 'recyclerViewBatches'", RecyclerView.class);
    target.textViewNoLiveClass = Utils.findRequiredViewAsType(source, R.id.text_view_no_live_class, "field 'textViewNoLiveClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListMessageActivity target = this.target;
    // Clearing target first makes a repeated unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBatches = null;
    target.textViewNoLiveClass = null;
  }
}
