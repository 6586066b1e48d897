/*
 * Assigns the image screen's toolbar, grid and empty-state text from the layout and clears them on
 * unbind. When built from the activity alone, lookups root at the window's decor view, so binding
 * must follow setContentView. Every id is required. unbind works once and throws on any later
 * call, because it nulls target first.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TreasureBoxImageActivityTeacher_ViewBinding implements Unbinder {
  private TreasureBoxImageActivityTeacher target;

  @UiThread
  public TreasureBoxImageActivityTeacher_ViewBinding(TreasureBoxImageActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureBoxImageActivityTeacher_ViewBinding(TreasureBoxImageActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureBoxImageActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields only. The empty-state click listener is set by the activity itself and is
    // not detached here.
    target.toolbar = null;
    target.imageRecyclerView = null;
    target.textViewNoData = null;
  }
}
