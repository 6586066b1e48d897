/*
 * Binds the toolbar, the empty-state TextView and the activity RecyclerView of a
 * NonAcademicSelectedActivityTeacher to its fields and nulls them on unbind. The one-argument
 * constructor searches the activity's decor view, and the other constructor searches a given root
 * view. The binding keeps its target only until unbind, which may be called once.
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

public class NonAcademicSelectedActivityTeacher_ViewBinding implements Unbinder {
  private NonAcademicSelectedActivityTeacher target;

  @UiThread
  public NonAcademicSelectedActivityTeacher_ViewBinding(NonAcademicSelectedActivityTeacher target) {
    // The decor view holds the content only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonAcademicSelectedActivityTeacher_ViewBinding(NonAcademicSelectedActivityTeacher target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this required lookup fail, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.activitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.activities_recycler_view, "field 'activitiesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicSelectedActivityTeacher target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity.
    target.toolbar = null;
    target.noDataTv = null;
    target.activitiesRecyclerView = null;
  }
}
