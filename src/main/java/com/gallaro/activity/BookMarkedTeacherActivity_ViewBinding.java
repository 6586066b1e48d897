/*
 * Assigns BookMarkedTeacherActivity's four view fields from a root view and clears them again in
 * unbind. Each lookup uses findRequiredViewAsType, which fails at bind time if an id is missing or
 * the view has the wrong type, instead of failing later at first use.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class BookMarkedTeacherActivity_ViewBinding implements Unbinder {
  private BookMarkedTeacherActivity target;

  @UiThread
  public BookMarkedTeacherActivity_ViewBinding(BookMarkedTeacherActivity target) {
    // Using the decor view as the root means lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookMarkedTeacherActivity_ViewBinding(BookMarkedTeacherActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.myBookMarkTeacherRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_book_mark_teacher_recyclerview, "field 'myBookMarkTeacherRecyclerview'", RecyclerView.class);
    target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkedTeacherActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.myBookMarkTeacherRecyclerview = null;
    target.textViewNoDataFound = null;
  }
}
