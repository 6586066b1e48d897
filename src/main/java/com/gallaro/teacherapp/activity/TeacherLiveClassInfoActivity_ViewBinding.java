/*
 * Connects TeacherLiveClassInfoActivity's view fields to its layout by id and sends clicks on the
 * floating button to onViewClicked. The constructor finds every field in one pass and keeps the
 * button's view aside so unbind can detach its listener after nulling the fields. unbind then
 * refuses a second call. The one-argument form searches the window's decor view, so setContentView
 * must already have run.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherLiveClassInfoActivity_ViewBinding implements Unbinder {
  private TeacherLiveClassInfoActivity target;

  /**
   * Held apart from target.fab so the listener can still be removed once that field is cleared.
   */
  private View fabView;

  @UiThread
  public TeacherLiveClassInfoActivity_ViewBinding(
      TeacherLiveClassInfoActivity target) {
    // The decor view covers the activity's whole content, so every required id in the layout can
    // be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLiveClassInfoActivity_ViewBinding(
      final TeacherLiveClassInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.studentsList = Utils.findRequiredViewAsType(source, R.id.students_list, "field 'studentsList'", RecyclerView.class);
    target.studentTopLayout = Utils.findRequiredViewAsType(source, R.id.student_top_layout, "field 'studentTopLayout'", LinearLayout.class);
    target.studentLayoutImage = Utils.findRequiredViewAsType(source, R.id.student_layout_image, "field 'studentLayoutImage'", ImageView.class);
    target.textViewNoStudent = Utils.findRequiredViewAsType(source, R.id.text_view_no_student, "field 'textViewNoStudent'", TextView.class);
    target.studentPlaceholderLayout = Utils.findRequiredViewAsType(source, R.id.student_placeholder_layout, "field 'studentPlaceholderLayout'", RelativeLayout.class);
    target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refresh_rv, "field 'refreshRv'", RelativeLayout.class);
    // Found once and then cast, so the field and the click listener share one view. The
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Debouncing drops clicks that arrive before the main thread runs again, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeat unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.studentsList = null;
    target.studentTopLayout = null;
    target.studentLayoutImage = null;
    target.textViewNoStudent = null;
    target.studentPlaceholderLayout = null;
    target.refreshRv = null;
    target.fab = null;

    // Detaching the listener drops its captured reference to the activity.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
