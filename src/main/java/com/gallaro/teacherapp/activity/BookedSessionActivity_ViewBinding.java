/*
 * Assigns BookedSessionActivity's toolbar and fragment container fields from views found by ID, by
 * default in the activity's decor view. unbind sets both fields back to null and throws if it is
 * called a second time.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class BookedSessionActivity_ViewBinding implements Unbinder {
  private BookedSessionActivity target;

  @UiThread
  public BookedSessionActivity_ViewBinding(BookedSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookedSessionActivity_ViewBinding(BookedSessionActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the ID or holds a view of another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookedSessionActivity target = this.target;
    // target is cleared right after this check, which is what makes any later unbind call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fragmentContainer = null;
  }
}
