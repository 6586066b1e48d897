// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class TeacherLiveClassScheduleActivity_ViewBinding implements Unbinder {
  private TeacherLiveClassScheduleActivity target;

  @UiThread
  public TeacherLiveClassScheduleActivity_ViewBinding(TeacherLiveClassScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLiveClassScheduleActivity_ViewBinding(TeacherLiveClassScheduleActivity target,
      View source) {
    this.target = target;

    target.recyclerViewSchedule = Utils.findRequiredViewAsType(source, R.id.recycler_view_schedule, "field 'recyclerViewSchedule'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSchedule = null;
    target.toolbar = null;
  }
}
