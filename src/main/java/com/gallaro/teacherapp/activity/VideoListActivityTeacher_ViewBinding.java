/*
 * Binds the video list screen's toolbar, recycler view and empty-state text to the activity's
 * fields, using either the window's decor view or a given root. No listeners are set here, so
 * unbind only clears the three fields. It nulls target first, so a second call throws.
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

public class VideoListActivityTeacher_ViewBinding implements Unbinder {
  private VideoListActivityTeacher target;

  @UiThread
  public VideoListActivityTeacher_ViewBinding(VideoListActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivityTeacher_ViewBinding(VideoListActivityTeacher target, View source) {
    this.target = target;

    // Each view is required and type-checked; a layout missing toolbar, questions_recycler_view or
    // no_data_tv fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
  }
}
