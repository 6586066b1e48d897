/*
 * Binds NumberOfCoachesActivityTeacher's views and routes clicks on the send button to its
 * onViewClicked. The send button is found once, cast into the sendBtn field, and also kept in
 * sendBtnView so that unbind can remove the listener installed here. unbind sets every field to
 * null and may run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NumberOfCoachesActivityTeacher_ViewBinding implements Unbinder {
  private NumberOfCoachesActivityTeacher target;

  /**
   * Kept apart from target.sendBtn because unbind clears the target's fields but still has to
   * remove this view's click listener.
   */
  private View sendBtnView;

  @UiThread
  public NumberOfCoachesActivityTeacher_ViewBinding(NumberOfCoachesActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberOfCoachesActivityTeacher_ViewBinding(final NumberOfCoachesActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'firstTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.thirdTv = Utils.findRequiredViewAsType(source, R.id.third_tv, "field 'thirdTv'", TextView.class);
    target.fourthTv = Utils.findRequiredViewAsType(source, R.id.fourth_tv, "field 'fourthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.numberOfCoachEt = Utils.findRequiredViewAsType(source, R.id.number_of_coach_et, "field 'numberOfCoachEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberOfCoachesActivityTeacher target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTv = null;
    target.secondTv = null;
    target.thirdTv = null;
    target.fourthTv = null;
    target.sendBtn = null;
    target.numberOfCoachEt = null;

    // Removing the listener drops the reference it holds to the activity.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
