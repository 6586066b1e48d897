/*
 * Links DateSheetListActivityTeacher's toolbar, list and no-data text fields to their views by id,
 * and clears them on unbind. The one-argument constructor searches the activity's window decor
 * view. The two-argument form accepts any root view.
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

public class DateSheetListActivityTeacher_ViewBinding implements Unbinder {
  private DateSheetListActivityTeacher target;

  @UiThread
  public DateSheetListActivityTeacher_ViewBinding(DateSheetListActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateSheetListActivityTeacher_ViewBinding(DateSheetListActivityTeacher target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSheetListActivityTeacher target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
