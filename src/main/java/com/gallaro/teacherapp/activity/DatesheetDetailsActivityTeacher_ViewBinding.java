/*
 * Links DatesheetDetailsActivityTeacher's toolbar, heading and description fields to views found
 * by id, and nulls them again on unbind. The one-argument constructor uses the window decor view
 * as the search root.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class DatesheetDetailsActivityTeacher_ViewBinding implements Unbinder {
  private DatesheetDetailsActivityTeacher target;

  @UiThread
  public DatesheetDetailsActivityTeacher_ViewBinding(DatesheetDetailsActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatesheetDetailsActivityTeacher_ViewBinding(DatesheetDetailsActivityTeacher target,
      View source) {
    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw, naming the field in its
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'headingTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatesheetDetailsActivityTeacher target = this.target;
    // Clearing the target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headingTv = null;
    target.descTv = null;
  }
}
