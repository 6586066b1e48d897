/*
 * Binds the share-code image and the add-student button of BatchDetailActivityTeacher, and routes
 * clicks on the share image to the activity's onViewClicked. The clicked view is also kept in
 * shareBatchCodeView so that unbind can detach the listener, which captures the activity.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class BatchDetailActivityTeacher_ViewBinding implements Unbinder {
  private BatchDetailActivityTeacher target;

  private View shareBatchCodeView;

  @UiThread
  public BatchDetailActivityTeacher_ViewBinding(BatchDetailActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchDetailActivityTeacher_ViewBinding(final BatchDetailActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_batch_code, "field 'shareBatchCode' and method 'onViewClicked'");
    target.shareBatchCode = Utils.castView(view, R.id.share_batch_code, "field 'shareBatchCode'", ImageView.class);
    shareBatchCodeView = view;
    // The debouncing listener drops clicks that arrive right after another one, so rapid repeated
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.addStudentFab = Utils.findRequiredViewAsType(source, R.id.add_student_fab, "field 'addStudentFab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchDetailActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBatchCode = null;
    target.addStudentFab = null;

    // Detaching the listener removes the view's reference to the captured activity, so it has to
    // happen before the saved view reference is dropped.
    shareBatchCodeView.setOnClickListener(null);
    shareBatchCodeView = null;
  }
}
