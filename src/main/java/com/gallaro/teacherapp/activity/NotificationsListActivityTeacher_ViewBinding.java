/*
 * Connects NotificationsListActivityTeacher's annotated fields to its toolbar, list and text view,
 * and clears them again later. Without an explicit source view, the lookups search under the
 * window's decor view. Each lookup throws, naming the field, if the id is missing or the view has
 * the wrong type. unbind sets the fields to null and may run only once.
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

public class NotificationsListActivityTeacher_ViewBinding implements Unbinder {
  private NotificationsListActivityTeacher target;

  @UiThread
  public NotificationsListActivityTeacher_ViewBinding(NotificationsListActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsListActivityTeacher_ViewBinding(NotificationsListActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsListActivityTeacher target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
