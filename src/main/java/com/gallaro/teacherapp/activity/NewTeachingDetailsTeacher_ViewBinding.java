/*
 * Finds the date label, experience label, submit button and since-row of NewTeachingDetailsTeacher
 * by id and stores them in the activity's fields. It also routes submit clicks to onViewClicked.
 * Views come from the decor view unless a root is given, so the content view must be set first.
 * unbind clears the fields and detaches the click listener.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewTeachingDetailsTeacher_ViewBinding implements Unbinder {
  private NewTeachingDetailsTeacher target;

  /**
   * Kept so unbind can still remove the listener after the activity's field has been cleared.
   */
  private View submitBtnView;

  @UiThread
  public NewTeachingDetailsTeacher_ViewBinding(NewTeachingDetailsTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTeachingDetailsTeacher_ViewBinding(final NewTeachingDetailsTeacher target,
      View source) {
    this.target = target;

    View view;
    target.calendarTeacherExperience = Utils.findRequiredViewAsType(source, R.id.calendar_teacher_experience, "field 'calendarTeacherExperience'", TextView.class);
    target.totalExp = Utils.findRequiredViewAsType(source, R.id.total_exp, "field 'totalExp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.teachingSinceLayout = Utils.findRequiredViewAsType(source, R.id.teaching_since_layout, "field 'teachingSinceLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeachingDetailsTeacher target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarTeacherExperience = null;
    target.totalExp = null;
    target.submitBtn = null;
    target.teachingSinceLayout = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
